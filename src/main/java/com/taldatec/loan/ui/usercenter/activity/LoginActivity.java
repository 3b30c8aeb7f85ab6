/*
 * Shows a password screen for the phone number passed in the "phone" extra, keeps the next button
 * dimmed until six trimmed characters are typed, and sends the login through the injected
 * presenter. One click handler also toggles password masking, opens the SMS screen for a forgotten
 * password and closes the screen. handleSystemInfo then picks either a one-time first-loan page or
 * the main screen, and every path sets RESULT_OK and finishes.
 */
package com.taldatec.loan.ui.usercenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.taldatec.loan.ui.usercenter.presenter.LoginPresenter;
import com.taldatec.loan.ui.usercenter.bean.SystemInfo;
import com.taldatec.loan.ui.usercenter.widget.FloatOnKeyboardLayout;
import com.taldatec.loan.utils.AndroidUtil;
import com.taldatec.loan.utils.KeyboardUtil;

public class LoginActivity extends BaseActivity<LoginPresenter> {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.pwd_et)
    EditText pwdEt;
    @BindView(R.id.next)
    TextView next;
    @BindView(R.id.forget_tv)
    TextView forgetTv;

    @BindView(R.id.root_view)
    FloatOnKeyboardLayout floatOnKeyboardLayout;
    @BindView(R.id.hideshow_tv)
    TextView hideshowTv;
    @BindView(R.id.img_bottom)
    ImageView mImgBottom;
    /**
     * Stays "" when there are no extras; extras without a "phone" key make it null.
     */
    String phoneNumber = "";
    /**
     * True means the next toggle shows the text in plain form; each toggle flips it.
     */
    boolean passwordVisible = true;
    String bottomImageUrl = NetworkModule.baseUrl + "/FlashLoanH5/img/page/other/login_bottom.png?appversion=";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_to_login_layout;
    }

    @Override
    protected void initView() {
        // Fills the trailing appversion= and appends more query values, e.g.
        // ...&screenWidth=1080&screenHeight=1920 on a 1080x1920 screen.
        bottomImageUrl += AndroidUtil.getAppVersionName(AppApplication.getInstance()) + "&market=" + AndroidUtil.getMarketId(AppApplication.getInstance()) + "&screenWidth=" + AndroidUtil.getScreenWidth(this) + "&screenHeight=" + AndroidUtil.getScreenHeight(this);
        Bundle mBundle = getIntent().getExtras();
        if (null != mBundle) {
            phoneNumber = mBundle.getString("phone");
        }
        setNextEnabled(false);
        pwdEt.addTextChangedListener(passwordWatcher);
        floatOnKeyboardLayout.setView(next);
    }

    @Override
    public void netError() {

    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    /**
     * 按钮点击事件
     *
     * @param view
     */
    @OnClick({R.id.next, R.id.back, R.id.hideshow_tv, R.id.forget_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.next://登录
                // Dimming does not block clicks, so this non-empty check is the only gate here: a
                // one-character password still reaches the presenter.
                if (pwdEt.getText().toString().trim().length() != 0) {
                    showLoadingDialog();
                    mPresenter.login(phoneNumber, pwdEt.getText().toString().trim(), AndroidUtil.getTdId(), AndroidUtil.getNetIp(), 4);
                }
                break;
            case R.id.forget_tv://忘记密码
                // The SMS screen receives "msg"="forget" and the same phone number.
                Bundle bundle = new Bundle();
                bundle.putString("msg", "forget");
                bundle.putString("phone", phoneNumber);
                startActivity(SmsActivity.class, bundle);
                break;
            case R.id.back:
                KeyboardUtil.closeKeybord(pwdEt, this);
                finish();
                break;
            case R.id.hideshow_tv://显示密码
                // When the flag is true, show plain text and label the toggle 隐藏; otherwise mask
                // the text again and label it 显示.
                if (passwordVisible) {
                    passwordVisible = false;
                    hideshowTv.setText("隐藏");
                    pwdEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    // Changing the transformation method resets the cursor, so it is moved to the
                    // trimmed length: for "abc  " it lands at 3, not 5.
                    pwdEt.setSelection(pwdEt.getText().toString().trim().length());
                } else {
                    passwordVisible = true;
                    pwdEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    pwdEt.setSelection(pwdEt.getText().toString().trim().length());
                    hideshowTv.setText("显示");
                }
                break;
        }
    }

    @Override
    public void showToast(String message) {
        super.showToast(message);
    }

    /**
     * 密码输入监听
     */
    TextWatcher passwordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Trimmed length decides: "12345 " stays dimmed at 5, while "123456" enables the
            // button.
            if (pwdEt.getText().toString().trim().length() >= 6) {
                setNextEnabled(true);
            } else {
                setNextEnabled(false);
            }
        }
    };


    /**
     * 设置button 可用状态
     */
    public void setNextEnabled(boolean is) {
        // Only alpha and the selected state change; the view stays clickable either way.
        if (is == false) {
            next.setAlpha(0.3f);
            next.setSelected(false);
        } else {
            next.setAlpha(1.0f);
            next.setSelected(true);
        }
    }

    /**
     * 处理系统信息并决定下一步跳转
     */
    public void handleSystemInfo(SystemInfo mSystemInfo) {
        // A null response or null data goes straight to the main screen.
        if (mSystemInfo != null && mSystemInfo.getData() != null) {
            String showGuide = mSystemInfo.getData().getIsBootPage();
            String auditSwitch = mSystemInfo.getData().getAuditSwitch();
            // Both strings must match exactly, boot page "1" and audit switch "0"; any other
            // value, null included, goes to main.
            if ("1".equals(showGuide) && "0".equals(auditSwitch)) {
                // "firstloan" defaults to true and is written false before leaving, so the page
                // appears once until preferences are cleared.
                boolean launch = PreferenceHelper.getBoolean(LoginActivity.this, "firstloan", true);
                if (launch) {
                    PreferenceHelper.putBoolean(LoginActivity.this, "firstloan", false);
                    Intent intent = new Intent(LoginActivity.this, FirstLoanActivity.class);
                    startActivity(intent);
                    setResult(RESULT_OK);
                    finish();
                } else {
                    proceedToMain();
                }
            } else {
                proceedToMain();
            }
        } else {
            proceedToMain();
        }
    }

    public void proceedToMain() {
        goToMainActivity();
    }

    public void goToMainActivity() {
        Intent intent = new Intent(LoginActivity.this, MainActivity.class);
        // With SINGLE_TOP added, a MainActivity already in the task is reused and the screens
        // above it are removed, rather than a new copy being stacked.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        // RESULT_OK tells a caller that started this screen for a result that login went through.
        setResult(RESULT_OK);

        // 发送广播通知首页切换位置
        final Intent mIntent = new Intent("OpsitionDetails");
        // Receivers of the "OpsitionDetails" action get TAB_LOAN under "position".
        mIntent.putExtra("position", MainActivity.TAB_LOAN);
        sendBroadcast(mIntent);

        finish();
    }
}
