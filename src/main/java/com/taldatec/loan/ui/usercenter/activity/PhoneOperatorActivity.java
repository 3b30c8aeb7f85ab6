/*
 * Runs the phone-carrier verification screen: the user enters a carrier service password and taps
 * Next, which submits it on one of two request paths. Which path runs, and the token, website,
 * name and ID number sent with it, come from applyOperatorToken, filled after onResume asks the
 * presenter to load them. The SMS-step methods open SmsOperatorActivity for a result, and this
 * screen finishes once that returns RESULT_OK. The forgot-password link offers three carrier
 * hotlines and dials the chosen one, asking for call permission first and retrying the call once
 * it is granted.
 */
package com.taldatec.loan.ui.usercenter.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldatec.loan.R;
import com.taldatec.loan.app.component.ActivityComponent;
import com.taldatec.loan.base.BaseActivity;
import com.taldatec.loan.base.UmengEnum;
import com.taldatec.loan.base.UmengUtils;
import com.taldatec.loan.callback.OnItemClickListener;
import com.taldatec.loan.ui.usercenter.presenter.PhoneOperatorPresenter;
import com.taldatec.loan.ui.usercenter.bean.BqsRequestBean;
import com.taldatec.loan.ui.usercenter.bean.OperatorTokenBean;
import com.taldatec.loan.ui.usercenter.bean.PhoneOperatorBean;
import com.taldatec.loan.ui.usercenter.widget.CheckDialog;
import com.taldatec.loan.ui.usercenter.widget.OperatorPickerDialog;
import com.taldatec.loan.utils.AndroidUtil;

public class PhoneOperatorActivity extends BaseActivity<PhoneOperatorPresenter> {

    @BindView(R.id.img_back)
    ImageView mImgBack;
    @BindView(R.id.btn_next)
    Button mBtnNext;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.img_clear_text)
    ImageView mImgClearText;
    @BindView(R.id.text_phone)
    TextView mTextPhone;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;//手机号
    @BindView(R.id.edt_service_password)
    EditText mEdtServicePassword;
    @BindView(R.id.tv_forget_password)
    TextView mTvForgetPassword; //忘记密码

    private String token;
    private String website;
    /**
     * Kept in a field so that callServicePhone can dial the same number again from
     * onRequestPermissionsResult after the user grants permission.
     */
    private String servicePhone;
    /**
     * Matched to operatorNumbers by index: picking position 1 shows "联通 10010" and dials "10010".
     */
    private String[] operatorNames = {"移动 10086", "联通 10010", "电信 10000"};
    private String[] operatorNumbers = {"10086", "10010", "10000"};
    public OperatorPickerDialog pickerDialog;

    /**
     * A final field set from a literal is a compile-time constant, which the case label in
     * onRequestPermissionsResult requires.
     */
    private final int callPermissionRequestCode = 51114;
    private final int smsRequestCode = 51113;
    //为"1"时走聚信立认证，否则走BQS认证
    private String operatorType = "1";
    private BqsRequestBean requestBean;
    private String userName;
    private String idCardNum;
    private String operatorName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone_operator;
    }

    @Override
    protected void initView() {
        mTvTitle.setText("手机运营商认证");
        //设置手机号
        mTvPhone.setText(AndroidUtil.getPhoneNum());
        //设置下一步的按钮是否可以点击
        setNextButtonEnabled(false);
        initPasswordWatcher();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the token, path type and user details are
        // reloaded each time, not only on first launch.
        mPresenter.loadOperatorToken(AndroidUtil.getCustomerId());
    }

    private void initPasswordWatcher() {
        // Passes input through the filter from AndroidUtil.getEmojiFilter before the text reaches
        // the watcher.
        mEdtServicePassword.setFilters(new InputFilter[]{AndroidUtil.getEmojiFilter()});
        mEdtServicePassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty text, even a single space, enables Next and shows the clear icon;
                // emptying the field reverses both.
                if (!TextUtils.isEmpty(s)) {
                    setNextButtonEnabled(true);
                    mImgClearText.setVisibility(View.VISIBLE);
                } else {
                    setNextButtonEnabled(false);
                    mImgClearText.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void netError() {

    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @OnClick(R.id.img_back)
    public void onMImgBackClicked() {
        finish();
        UmengUtils.event(PhoneOperatorActivity.this, UmengEnum.kaihu_yunyingshang_fanhui);
    }

    @OnClick(R.id.img_clear_text)
    public void onMImgClearTextClicked() {
        // Clearing the text fires the watcher, which disables Next and hides this clear icon.
        mEdtServicePassword.setText("");
    }

    @OnClick(R.id.tv_forget_password)
    public void onMTvForgetPasswordClicked() {
        showServicePhoneDialog();
        ///客服电话
        UmengUtils.event(PhoneOperatorActivity.this, UmengEnum.kaihu_yunyingshang_kefu);
    }

    @OnClick(R.id.btn_next)
    public void onMBtnNextClicked() {
        // The loading dialog opens before either request starts and is not closed here.
        showLoadingDialog();
        if ("1".equals(operatorType)) {
            submitOperatorRequest();
        } else {
            submitBqsRequest();
        }
        UmengUtils.event(PhoneOperatorActivity.this, UmengEnum.kaihu_yunyingshang_renzheng);
    }

    //构建BQS请求实体并提交
    private void submitBqsRequest() {
        // A new bean is built on each submit and kept in the field, because openSmsVerifyWithAuth
        // serializes this same object into the SMS screen's extras.
        requestBean = new BqsRequestBean();
        requestBean.setName(userName);
        requestBean.setPartnerId("YOUR_PARTNER_ID");
        requestBean.setMobile(AndroidUtil.getPhoneNum());
        requestBean.setCertNo(idCardNum);
        requestBean.setPwd(mEdtServicePassword.getText().toString().trim());
        mPresenter.submitBqsOperatorInfo(requestBean, operatorType, operatorName);
    }

    private void submitOperatorRequest() {
        PhoneOperatorBean phoneOperatorBean = new PhoneOperatorBean();
        phoneOperatorBean.setPassword(mEdtServicePassword.getText().toString());
        phoneOperatorBean.setAccount(AndroidUtil.getPhoneNum());
        phoneOperatorBean.setToken(token);
        phoneOperatorBean.setWebsite(website);
        mPresenter.submitOperatorInfo(phoneOperatorBean, operatorType, operatorName);
    }

    /**
     * Opens the SMS step for the path where operatorType is "1", passing the trimmed password,
     * token, website, type and name under these string keys; the result comes back in
     * onActivityResult under smsRequestCode.
     */
    public void openSmsVerify() {
        Intent intent = new Intent(PhoneOperatorActivity.this, SmsOperatorActivity.class);
        //传递一些参数
        intent.putExtra("password", mEdtServicePassword.getText().toString().trim());
        intent.putExtra("jxlToken", token);
        intent.putExtra("website", website);
        intent.putExtra("operatoralType", operatorType);
        intent.putExtra("operatoralName", operatorName);
        startActivityForResult(intent, smsRequestCode);
    }

    /**
     * Opens the SMS step for the other path, passing the boolean flag and the serialized
     * requestBean; requestBean is set only in submitBqsRequest, so it is null unless that method
     * has run.
     */
    public void openSmsVerifyWithAuth(boolean needverifyauthsms) {
        Intent intent = new Intent(PhoneOperatorActivity.this, SmsOperatorActivity.class);
        intent.putExtra("operatoralType", operatorType);
        intent.putExtra("operatoralName", operatorName);
        intent.putExtra("isVerifyauthsms", needverifyauthsms);
        Bundle bundle = new Bundle();
        bundle.putSerializable("BqsRequestBean", requestBean);
        intent.putExtras(bundle);
        startActivityForResult(intent, smsRequestCode);
    }

    //设置下一步的是否可以点击
    private void setNextButtonEnabled(boolean enabled) {
        // Changes both the enabled state and the background image so the look matches whether the
        // button responds.
        if (enabled) {
            mBtnNext.setEnabled(true);
            mBtnNext.setBackgroundResource(R.mipmap.button);
        } else {
            mBtnNext.setEnabled(false);
            mBtnNext.setBackgroundResource(R.mipmap.button_eisable);
        }
    }

    //加载token
    public void applyOperatorToken(OperatorTokenBean operatorTokenBean) {
        // Overwrites all six fields from the response data, including operatorType, which decides
        // the path the next Next tap takes.
        token = operatorTokenBean.getData().getJxlToken();
        website = operatorTokenBean.getData().getWebsite();
        operatorType = operatorTokenBean.getData().getOperatoralType();
        userName = operatorTokenBean.getData().getUserName();
        idCardNum = operatorTokenBean.getData().getIdCardNum();
        operatorName = operatorTokenBean.getData().getOperatoralName();
    }

    //显示那三个运营商的客服电话
    private void showServicePhoneDialog() {
        new CheckDialog.CheckDialogBuilder(PhoneOperatorActivity.this, operatorNames, new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The click position indexes operatorNumbers, so the dialog list must keep the
                // same order as that array.
                servicePhone = operatorNumbers[position];
                callServicePhone();
            }
        }).setButtonVisible(true).build().show();
    }

    private void callServicePhone() {
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + servicePhone);
        intent.setData(data);
        // When permission is missing, no call is made here; checkCallPermission starts the request
        // and the call is retried from onRequestPermissionsResult.
        if (checkCallPermission()) {
            startActivity(intent);
        }
    }

    private boolean checkCallPermission() {
        boolean flag = true;
        // Returns true only when CALL_PHONE is already granted; otherwise it asks for the
        // permission and returns false at once, without waiting for the answer.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_DENIED) {
            flag = false;
            ActivityCompat.requestPermissions(PhoneOperatorActivity.this, new String[]{Manifest.permission.CALL_PHONE}, callPermissionRequestCode);
        }
        return flag;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case callPermissionRequestCode:
                // An empty grantResults array, which happens when the request is interrupted, is
                // treated as a denial and shows the manual-settings toast.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    callServicePhone();
                } else {
                    Toast.makeText(this, "设置打电话权限失败，请手动设置", Toast.LENGTH_LONG).show();
                }
                break;
            default:
        }
    }

    //赋值
    public void applyOperatorBean(PhoneOperatorBean phoneOperatorBean) {
        // Empty or null values leave the stored website and token unchanged, so a partial response
        // cannot clear values loaded earlier.
        if (!TextUtils.isEmpty(phoneOperatorBean.getWebsite())) {
            website = phoneOperatorBean.getWebsite();
        }
        if (!TextUtils.isEmpty(phoneOperatorBean.getToken())) {
            token = phoneOperatorBean.getToken();
        }
    }

    //关闭页面
    public void closeActivity() {
        finish();
    }

    //重置页面
    public void resetPage() {
        // Reloads the token and clears the password, and the clear disables Next through the
        // watcher.
        mPresenter.loadOperatorToken(AndroidUtil.getCustomerId());
        mEdtServicePassword.setText("");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //finish 页面
        if (requestCode == smsRequestCode && resultCode == RESULT_OK) {
            finish();
        }
    }

}
