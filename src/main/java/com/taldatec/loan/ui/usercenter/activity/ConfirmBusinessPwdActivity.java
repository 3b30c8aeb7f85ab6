/*
 * Second screen of transaction-password setup, where the user retypes the six-digit password. The
 * first password, and the old one when updating, arrive as "pwd" and "oldPwd" extras. The "set"
 * extra picks the request: "update" resets the password, "forget" verifies identity first, and any
 * other value sets it for the first time. showToast also closes the loading dialog. goToNextScreen
 * returns to ResetPwdSmsActivity or FlashSettingsActivity depending on the "from" extra.
 */
package com.taldatec.loan.ui.usercenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldatec.loan.R;
import com.taldatec.loan.app.component.ActivityComponent;
import com.taldatec.loan.base.BaseActivity;
import com.taldatec.loan.ui.usercenter.presenter.ConfirmBusinessPwdPresenter;
import com.taldatec.loan.ui.usercenter.widget.FloatOnKeyboardLayout;
import com.taldatec.loan.ui.usercenter.widget.VerificationCodeInput;
import com.taldatec.loan.utils.AndroidUtil;
import com.taldatec.loan.utils.KeyboardUtil;
import com.taldatec.loan.utils.prefs.ImplPreferencesHelper;

import javax.inject.Inject;

public class ConfirmBusinessPwdActivity extends BaseActivity<ConfirmBusinessPwdPresenter> {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.verify_limit_tv)
    TextView verifyLimitTv;
    @BindView(R.id.phone_num_tv)
    TextView phoneNumTv;
    @BindView(R.id.set_pwd_tv)
    TextView setPwdTv;
    @BindView(R.id.verify_code_et)
    VerificationCodeInput verifyCodeEt;
    @BindView(R.id.framelayout)
    FrameLayout framelayout;
    @BindView(R.id.forget_business_pwd)
    TextView forgetBusinessPwd;
    @BindView(R.id.root_view)
    FloatOnKeyboardLayout rootView;
    @BindView(R.id.next)
    TextView next;



    @Inject
    ImplPreferencesHelper preferencesHelper;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_business_pwd_layout;
    }

    @Override
    protected void initView() {
        setPwdTv.setText(R.string.confirm_pwd);
        // INVISIBLE rather than GONE, so the forgot-password link keeps its space in the shared
        // layout.
        forgetBusinessPwd.setVisibility(View.INVISIBLE);

        phoneNumTv.setText(AndroidUtil.getPhoneNum());
        next.setText("确定");

        // getExtras() returns null when the intent has no extras, so this screen must be started
        // with a bundle.
        pwd = getIntent().getExtras().getString("pwd");
        oldPwd = getIntent().getExtras().getString("oldPwd");
        mTvTitle.setText("设置交易密码");

        rootView.setView(next);
        // Next starts disabled. The listener below enables it only when the input holds exactly
        // six characters; five, for example, leaves it disabled.
        setNextEnabled(false);
        verifyCodeEt.setOnCompleteListener(new VerificationCodeInput.OnCompleteListener() {
            @Override
            public void onComplete(String content) {
                Log.e("sms", "content length " + content.length());
                if(content.length() == 6)
                setNextEnabled(true);
                else {
                    setNextEnabled(false);
                }
            }
        });
    }

    @Override
    public void netError() {

    }

    @Override
    public void inject(ActivityComponent mActivityComponent) {
        mActivityComponent.inject(this);
    }

    /**
     * These "" values are replaced in initView, and with null if the extras lack the key.
     */
    String pwd = "";
    String oldPwd = "";

    @OnClick({R.id.back, R.id.next, R.id.forget_business_pwd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                KeyboardUtil.closeKeybord(verifyCodeEt, this);
                finish();
                break;
            case R.id.next:
                Bundle extra = getIntent().getExtras();

                // The "update" branch sends the old password, the new password and the retyped
                // input; unlike the other two branches it shows no loading dialog.
                if(extra !=null && !TextUtils.isEmpty(extra.getString("set")) && extra.getString("set").equals("update"))
                {
          mPresenter.resetBusinessPwd(AndroidUtil.getCustomerId(),oldPwd,pwd,verifyCodeEt.getText());
                }

                else if(extra !=null && !TextUtils.isEmpty(extra.getString("set")) && extra.getString("set").equals("forget"))
                {
                    // The "forget" branch also forwards the name, id and sms values from the
                    // extras, together with the stored phone number.
                    showLoadingDialog();
                  mPresenter.verifyBusinessIdentity(AndroidUtil.getCustomerId(),extra.getString("uName"),extra.getString("uCid"),AndroidUtil.getPhoneNum(),extra.getString("sms"),pwd,verifyCodeEt.getText());
                }else{
                    // With no "set" value, or any other value, the password is set for the first
                    // time.
                    showLoadingDialog();
                    mPresenter.setBusinessPwd(AndroidUtil.getCustomerId(),pwd,verifyCodeEt.getText());
                }

                break;
            default:
                break;
        }
    }

    /**
     * Every toast also dismisses the loading dialog, so a failure message ends the waiting state.
     */
    @Override
    public void showToast(String msg) {
        super.showToast(msg);
        cancelLoadingDialog();
    }

    /**
     * The disabled state is shown as 0.3 alpha and enforced by making the button unclickable.
     */
    public void setNextEnabled(boolean b) {
    if(!b)
    {
        next.setAlpha(0.3f);
        next.setClickable(false);
    }else{
        next.setAlpha(1f);
        next.setClickable(true);
    }
    }

    public void goToNextScreen() {
        // When "from" is "panview", all extras are forwarded to ResetPwdSmsActivity; otherwise
        // FlashSettingsActivity opens without extras.
        if(getIntent().getExtras()!=null && getIntent().getExtras().getString("from")!=null
                && getIntent().getExtras().getString("from").equals("panview"))
        {
            Intent intent = new Intent(this, ResetPwdSmsActivity.class);
            // With CLEAR_TOP and SINGLE_TOP, if the target is already in the task, the screens
            // above it are closed and the existing instance gets onNewIntent instead of being
            // recreated.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtras(getIntent().getExtras());
            startActivity(intent);
        }else {
            Intent intent = new Intent(this, FlashSettingsActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
