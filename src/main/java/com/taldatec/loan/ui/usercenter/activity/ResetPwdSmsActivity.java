/*
 * SMS verification step shared by login-password and transaction-password recovery. initView reads
 * the "from" extra to choose the flow and title, shows the phone number, and immediately asks the
 * presenter to send a code. startCountDown locks the resend text for 60 seconds, and the four-cell
 * input enables next at exactly four characters. Next calls verifySmsCode, and goToNextStep
 * forwards the code with the incoming extras to CheckIdentityActivity or ResetPwdUpdateActivity.
 * The timer is cancelled on back, on moving on, on destroy, and when a "panview" intent arrives.
 */
package com.taldatec.loan.ui.usercenter.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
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
import com.taldatec.loan.ui.usercenter.presenter.ResetPwdSmsPresenter;
import com.taldatec.loan.ui.usercenter.widget.FloatOnKeyboardLayout;
import com.taldatec.loan.ui.usercenter.widget.VerificationCodeInput;
import com.taldatec.loan.utils.AndroidUtil;
import com.taldatec.loan.utils.KeyboardUtil;

/**
 * 找回登录/交易密码页面
 */
public class ResetPwdSmsActivity extends BaseActivity<ResetPwdSmsPresenter> {
    /**
     * 60 seconds, ticking every 1000 ms. Integer division floors the label, so 59,400 ms left
     * shows "59秒后重新获取".
     */
    private static final long COUNTDOWN_MILLIS = 60000;
    @BindView(R.id.img_back)
    ImageView back;
    @BindView(R.id.verify_code_et)
    VerificationCodeInput verifyCodeEt;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.verify_limit_tv)
    TextView verifyLimitTv;
    @BindView(R.id.phone_num_tv)
    TextView phoneNumTv;
    @BindView(R.id.root_view)
    FloatOnKeyboardLayout floatOnKeyboardLayout;
    @BindView(R.id.framelayout)
    FrameLayout framelayout;
    @BindView(R.id.next)
    TextView next;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    String phoneNum = "";
    String smsCode = "";
    /**
     * Null whenever no countdown is tracked. cancelCountDown relies on this to restore the resend
     * label only once.
     */
    private CountDownTimer countDownTimer;
    /**
     * Both flags stay false when "from" is absent or any other value, which selects the
     * login-password flow.
     */
    private boolean fromBusiness = false;//是否从交易密码跳转过来（找回交易密码）
    private boolean fromPanview = false;



    @Override
    protected int getLayoutId() {
        return R.layout.activity_reset_pwd_sms_layout;
    }

    @Override
    protected void initView() {

        //记录进入找回密码页面的入口
        Bundle bundle = getIntent().getExtras();
        // Extras are null when started with no bundle, as ResetPwdActivity's forget link does.
        if (bundle != null) {
            if (!TextUtils.isEmpty(bundle.getString("from", "")) && bundle.getString("from", "").equals("business")) {
                fromBusiness = true;
            } else if (!TextUtils.isEmpty(bundle.getString("from", "")) && bundle.getString("from", "").equals("panview")) {
                fromPanview = true;
            }
        }

        // The panview and business entries share the transaction-password title and later route.
        if (fromBusiness || fromPanview) {
            mTvTitle.setText("找回交易密码");
        } else {
            mTvTitle.setText("修改登录密码");
        }

        phoneNum = AndroidUtil.getPhoneNum();
        phoneNumTv.setText(phoneNum);
        floatOnKeyboardLayout.setView(next);
        setNextEnabled(false);
        verifyCodeEt.setOnCompleteListener(new VerificationCodeInput.OnCompleteListener() {
            @Override
            public void onComplete(String content) {
                Log.e("sms", "content length " + content.length());
                // Exactly four characters enable next, unlike the six-character old-password
                // screen.
                if (content.length() == 4) {
                    setNextEnabled(true);
                } else {
                    setNextEnabled(false);
                }
            }
        });

        //进入页面时发送验证码
        mPresenter.sendResetSms(AndroidUtil.getPhoneNum(),
                "1",
                AndroidUtil.getTdId(),
                AndroidUtil.getNetIp(), 4);

    }

    /**
     * When this instance receives a new intent with "from" = "panview", the timer is stopped and
     * the screen closes. Any other intent is ignored.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle extras = intent.getExtras();
        if (extras != null && "panview".equals(extras.getString("from"))) {
            cancelCountDown();
            finish();
        }

    }

    @Override
    public void netError() {

    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }


    @OnClick({R.id.img_back, R.id.next, R.id.verify_limit_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                // Stop the timer before finishing so no tick touches a closing screen.
                cancelCountDown();
                KeyboardUtil.closeKeybord(verifyCodeEt, this);
                finish();
                break;
            case R.id.next:
                // Re-checked here even though the button is gated, guarding against fewer than
                // four characters.
                if (verifyCodeEt.getText().length() < 4) {
                    showToast("请输入正确的验证码");
                } else {
                    showLoadingDialog();
                    mPresenter.verifySmsCode(phoneNum, verifyCodeEt.getText());
                }
                break;
            case R.id.verify_limit_tv:
                // Resend is only reachable when the countdown is not running, because onTick makes
                // this view unclickable.
                showLoadingDialog();
                mPresenter.sendResetSms(AndroidUtil.getPhoneNum(),
                        "1",
                        AndroidUtil.getTdId(),
                        AndroidUtil.getNetIp(), 4);
                break;
        }
    }

    /**
     * Closes the loading dialog and starts a fresh timer, stored so it can be cancelled later.
     */
    public void startCountDown() {
        cancelLoadingDialog();
        countDownTimer = new CountDownTimer(COUNTDOWN_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Skips updates once the activity is finishing. Each tick reapplies the locked
                // style: dark text, 0.3 alpha, no background, not clickable.
                if (!isFinishing()) {
                    verifyLimitTv.setText(millisUntilFinished / 1000 + "秒后重新获取");
                    verifyLimitTv.setTextColor(Color.parseColor("#242121"));
                    verifyLimitTv.setClickable(false);
                    verifyLimitTv.setAlpha(0.3f);
                    verifyLimitTv.setBackgroundDrawable(null);
                }
            }

            @Override
            public void onFinish() {
                // When time runs out, the red background, the "重新获取验证码" text, full alpha and
                // clickability are restored.
                Drawable selectDrawable2 = getResources().getDrawable(R.drawable.sms_reget_red_bg);
                verifyLimitTv.setBackgroundDrawable(selectDrawable2);

                verifyLimitTv.setText("重新获取验证码");
                verifyLimitTv.setAlpha(1f);
                verifyLimitTv.setTextColor(Color.parseColor("#FBCD09"));
                verifyLimitTv.setClickable(true);
            }
        }.start();
    }


    @Override
    public void showToast(String str) {
        // Any message also ends the loading dialog shown by next or resend.
        super.showToast(str);
        cancelLoadingDialog();
    }

    /**
     * Cancels the timer first, then reuses the incoming extras so keys such as "from" travel
     * onward. With "from" = "business", the next screen gets both "from" and "sms".
     */
    public void goToNextStep() {
        cancelCountDown();

        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            bundle = new Bundle();
        }

        // Both transaction-password entries send the same bundle to CheckIdentityActivity. Only
        // the login flow also adds "phone".
        if (fromPanview) {
            bundle.putString("sms", verifyCodeEt.getText());
            startActivity(CheckIdentityActivity.class, bundle);

        } else if (fromBusiness) {

            //忘记交易密码的流程
            bundle.putString("sms", verifyCodeEt.getText());
            startActivity(CheckIdentityActivity.class, bundle);
        } else {

            //登录密码流程
            //先填验证码，再填新密码
            bundle.putString("phone", phoneNum);
            bundle.putString("sms", verifyCodeEt.getText());
            startActivity(ResetPwdUpdateActivity.class, bundle);
        }

    }

    /**
     * Dims to 0.3 alpha and blocks clicks, or restores full alpha and clicks.
     */
    public void setNextEnabled(boolean enabled) {
        if (!enabled) {
            next.setAlpha(0.3f);
            next.setClickable(false);
        } else {
            next.setAlpha(1f);
            next.setClickable(true);
        }
    }


    /**
     * Acts only when a timer exists, so repeated calls from back, next step and onDestroy are
     * harmless. It restores the same resend style as onFinish.
     */
    private void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;

            Drawable selectDrawable2 = getResources().getDrawable(R.drawable.sms_reget_red_bg);
            verifyLimitTv.setBackgroundDrawable(selectDrawable2);
            verifyLimitTv.setText("重新获取验证码");
            verifyLimitTv.setTextColor(Color.parseColor("#FBCD09"));
            verifyLimitTv.setAlpha(1f);
            verifyLimitTv.setClickable(true);
        }
    }

    @Override
    protected void onDestroy() {
        // Cancel before super.onDestroy so the timer cannot fire after teardown.
        cancelCountDown();
        super.onDestroy();
    }
}
