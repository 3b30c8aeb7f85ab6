/*
 * Runs the password step that follows SMS verification and serves two flows chosen by the "msg"
 * extra: "forget" resets the password, and an empty value registers a new user. Next becomes
 * clickable only when the trimmed password has at least six characters. The public methods then
 * move the user on: submitPasswordSetup logs in, handleSystemInfo picks the first-loan page or the
 * main screen, and goToLogin returns to login. The agreement methods open each policy page in
 * UserLoadH5Activity.
 */
package com.taldatec.loan.ui.usercenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldatec.loan.R;
import com.taldatec.loan.app.AppApplication;
import com.taldatec.loan.app.component.ActivityComponent;
import com.taldatec.loan.app.config2.NetworkModule;
import com.taldatec.loan.base.BaseActivity;
import com.taldatec.loan.ui.main.activity.MainActivity;
import com.taldatec.loan.ui.main.widget.PreferenceHelper;
import com.taldatec.loan.ui.usercenter.presenter.RegistPresenter;
import com.taldatec.loan.ui.usercenter.bean.SystemInfo;
import com.taldatec.loan.ui.usercenter.widget.FloatOnKeyboardLayout;
import com.taldatec.loan.utils.AndroidUtil;
import com.taldatec.loan.utils.KeyboardUtil;

public class RegistActivity extends BaseActivity<RegistPresenter> {

    String entryMessage = "";
    String phone = "";
    String smsCode = "";
    /**
     * Ends with "?appversion=" so that initView can append the version and the rest of the query
     * straight after it.
     */
    String bottomImageUrl = NetworkModule.baseUrl + "/FlashLoanH5/img/page/other/login_bottom.png?appversion=";
    @BindView(R.id.back)
    ImageView back;

    /**
     * True means the next tap on the toggle will reveal the text; it starts true, so the first tap
     * shows the password in plain text.
     */
    private boolean passwordVisible = true;
    @BindView(R.id.img_bottom)
    ImageView img_bottom;
    @BindView(R.id.root_view)
    FloatOnKeyboardLayout floatOnKeyboardLayout;

    @BindView(R.id.next)
    TextView next;
    @BindView(R.id.set_pwd_et)
    EditText setPwdEt;
    @BindView(R.id.hideshow_tv)
    TextView hideshowTv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_regist_layout;
    }

    @Override
    protected void initView() {
        // Builds the full query; with version "2.1" and a 1080 by 1920 screen the tail is
        // "?appversion=2.1&market=…&screenWidth=1080&screenHeight=1920".
        bottomImageUrl = bottomImageUrl + AndroidUtil.getAppVersionName(AppApplication.getInstance()) +
                "&market=" + AndroidUtil.getMarketId(AppApplication.getInstance()) +
                "&screenWidth=" + AndroidUtil.getScreenWidth(this) + "&screenHeight=" + AndroidUtil.getScreenHeight(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            entryMessage = bundle.getString("msg", "");
            // phone and sms have no default, so they become null when the extras lack them, and
            // that null is then passed to the presenter.
            phone = bundle.getString("phone");
            smsCode = bundle.getString("sms");
        }
        setNextEnabled(false);
        setPwdEt.addTextChangedListener(pwdWatcher);
        floatOnKeyboardLayout.setView(next);
        // The listener waits for the first layout pass, when next has a real height, and copies
        // that height onto floatOnKeyboardLayout.
        next.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The cast assumes floatOnKeyboardLayout sits inside a RelativeLayout.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) floatOnKeyboardLayout.getLayoutParams();
                params.height = next.getHeight();
                floatOnKeyboardLayout.setLayoutParams(params);
                // Removing the listener makes the resize run once and not on every later layout
                // pass.
                next.getViewTreeObserver().removeOnGlobalLayoutListener(this);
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

    @OnClick({R.id.next, R.id.back, R.id.hideshow_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.next:
                // Any msg value other than empty or "forget" makes this tap do nothing.
                if (!TextUtils.isEmpty(entryMessage)) {
                    if (entryMessage.equals("forget")) {
                        showLoadingDialog();
                        mPresenter.requestRegisterSmsCode(phone, setPwdEt.getText().toString().trim(), smsCode, 4);
                    }
                } else {
                    showLoadingDialog();
                    mPresenter.registerUser(phone, setPwdEt.getText().toString().trim(), smsCode, AndroidUtil.getTdId(),
                            AndroidUtil.getNetIp(), 4);
                }
                break;
            case R.id.back:
                KeyboardUtil.closeKeybord(setPwdEt, this);
                finish();
                break;
            case R.id.hideshow_tv:
                //设置密码显示
                if (passwordVisible) {
                    passwordVisible = false;
                    hideshowTv.setText("隐藏");
                    setPwdEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    // Moving the cursor is needed because changing the transformation method
                    // resets the selection; it goes to the end of the trimmed text.
                    setPwdEt.setSelection(setPwdEt.getText().toString().trim().length());
                } else {
                    passwordVisible = true;
                    setPwdEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    setPwdEt.setSelection(setPwdEt.getText().toString().trim().length());
                    hideshowTv.setText("显示");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showToast(String msg) {
        // Any message shown here also closes the loading dialog opened by the Next tap, so a
        // failed request does not leave the spinner on screen.
        super.showToast(msg);
        cancelLoadingDialog();
    }

    TextWatcher pwdWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Counts the trimmed length: "abc12 " has 5 characters and keeps Next disabled, while
            // "abc123" has 6 and enables it.
            if (setPwdEt.getText().toString().trim().length() >= 6) {
                setNextEnabled(true);
            } else {
                setNextEnabled(false);
            }
        }
    };

    public void setNextEnabled(boolean enabled) {
        if (!enabled) {
            next.setBackgroundResource(R.mipmap.button_eisable);
            // Uses setClickable and not setEnabled, so a disabled Next ignores taps but keeps its
            // enabled state.
            next.setClickable(false);
        } else {
            next.setBackgroundResource(R.mipmap.button);
            next.setClickable(true);
        }
    }

    public void submitPasswordSetup() {
        // Logs in with the same phone and trimmed password that were just submitted, so the field
        // must not be cleared before this call.
        mPresenter.loginAfterRegister(phone, setPwdEt.getText().toString().trim(),
                AndroidUtil.getTdId(), AndroidUtil.getNetIp(), 4);
    }

    public void goToLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        // CLEAR_TOP with SINGLE_TOP brings an existing LoginActivity to the front and removes the
        // screens above it, without starting a second copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 注册协议
     */
    public void registAgreement(View v) {
        // Each agreement method opens UserLoadH5Activity with the page address under "webview_url"
        // and the title under "activity_title".
        Bundle bundle = new Bundle();
        bundle.putString("webview_url", NetworkModule.webHostUrl + "/FlashLoanH5/html/page/my/new_xieyi_zhuce.html");
        bundle.putString("activity_title", "注册协议");
        startActivity(UserLoadH5Activity.class, bundle);
    }

    public void creditAgreement(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("webview_url", NetworkModule.webHostUrl + "/FlashLoanH5/html/page/my/xieyi_shouquan.html");
        bundle.putString("activity_title", "信用授权协议");
        startActivity(UserLoadH5Activity.class, bundle);
    }

    public void jiekuan(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("activity_title", "借款协议");
        bundle.putString("webview_url", NetworkModule.webHostUrl + "/FlashLoanH5/html/page/my/new_xieyi_jiekuan.html");
        startActivity(UserLoadH5Activity.class, bundle);
    }

    public void serviceAgreement(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("activity_title", "平台服务协议");
        bundle.putString("webview_url", NetworkModule.webHostUrl + "/FlashLoanH5/html/page/my/xieyi_register.html?");
        startActivity(UserLoadH5Activity.class, bundle);
    }

    /**
     * 判断是否是新用户，新用户显示首次借款页
     */
    public void handleSystemInfo(SystemInfo info) {
        // A null info or null data goes straight to the main screen.
        if (info != null && info.getData() != null) {
            // The first-loan page needs isBootPage "1", auditSwitch "0" and the "firstloan"
            // preference still true; it defaults to true when unset, so a fresh install qualifies.
            if ("1".equals(info.getData().getIsBootPage()) && "0".equals(info.getData().getAuditSwitch())) {
                //首次进入APP
                boolean isFirst = PreferenceHelper.getBoolean(this, "firstloan", true);
                if (isFirst) {
                    //设置成非首次进入APP
                    PreferenceHelper.putBoolean(this, "firstloan", false);
                    startActivity(new Intent(this, FirstLoanActivity.class));
                    setResult(RESULT_OK);
                    finish();
                } else {
                    goToMain();
                }
            } else {
                goToMain();
            }
        } else {
            goToMain();
        }

    }

    /**
     * 直接进入首页
     */
    public void skipToMain() {
        goToMain();
    }

    public void goToMain() {
        Intent intent = new Intent(this, MainActivity.class);
        // Brings an existing MainActivity forward with the screens above it removed, and does not
        // create a second copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        setResult(RESULT_OK);
        //重置首页状态
        Intent intent1 = new Intent("OpsitionDetails");
        // Broadcasts the "OpsitionDetails" action with TAB_LOAN so that any receiver for it can
        // switch to the loan tab.
        intent1.putExtra("position", MainActivity.TAB_LOAN);
        sendBroadcast(intent1);
        finish();
    }

}
