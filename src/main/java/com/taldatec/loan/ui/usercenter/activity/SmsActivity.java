/*
 * Verifies a phone number by SMS before registration. initView reads "msg" and "phone" from the
 * extras, shows the phone and asks the presenter for a code at once; the resend control asks again
 * after showing a loading dialog. The code box enables next only at four characters, and next
 * sends the phone and code to the presenter for checking. startCountDown and goToRegist are public
 * and are not called within this class. The registration screen is started for result, and a
 * RESULT_OK from it is passed back to this screen's caller.
 */
package com.taldatec.loan.ui.usercenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldatec.loan.R;
import com.taldatec.loan.app.AppApplication;
import com.taldatec.loan.app.component.ActivityComponent;
import com.taldatec.loan.app.config2.NetworkModule;
import com.taldatec.loan.base.BaseActivity;
import com.taldatec.loan.base.UmengEnum;
import com.taldatec.loan.base.UmengUtils;
import com.taldatec.loan.ui.usercenter.presenter.SmsPresenter;
import com.taldatec.loan.ui.usercenter.widget.FloatOnKeyboardLayout;
import com.taldatec.loan.ui.usercenter.widget.PasswordInputBox;
import com.taldatec.loan.utils.AndroidUtil;
import com.taldatec.loan.utils.KeyboardUtil;

public class SmsActivity extends BaseActivity<SmsPresenter> {
    /**
     * Request code for RegistActivity; onActivityResult compares against it to pick out that
     * screen's result.
     */
    public static final int REQUEST_REGIST = 17852;
    /**
     * Sixty seconds with one-second ticks, so the resend label counts down from about 60.
     */
    private static final long COUNT_DOWN_MILLIS = 1000 * 60;
    String msg = "";
    String phone = "";
    /**
     * The query string is completed in initView with app version, market id and screen size; for
     * example, a 1080x1920 screen appends "&screenWidth=1080&screenHeight=1920".
     */
    String bottomImageUrl = NetworkModule.BASE_URL + "/FlashLoanH5/img/page/other/login_bottom.png?appversion=";
    @BindView(R.id.phone_num_tv)
    TextView phoneNumTv;
    @BindView(R.id.verify_code_et)
    PasswordInputBox verifyCodeEt;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.verify_limit_tv)
    TextView verifyLimitTv;
    @BindView(R.id.next)
    TextView next;
    @BindView(R.id.root_view)
    FloatOnKeyboardLayout floatOnKeyboardLayout;
    @BindView(R.id.img_bottom)
    ImageView mImgBottom;
    /**
     * Holds the latest text from the code box and stays null until the first input callback.
     */
    private String smsCode;
    private CountDownTimer countDownTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_to_regist_layout;
    }

    @Override
    protected void initView() {
        bottomImageUrl += AndroidUtil.getAppVersionName(AppApplication.getInstance()) + "&market=" + AndroidUtil.getMarketId(AppApplication.getInstance()) + "&screenWidth=" + AndroidUtil.getScreenWidth(this) + "&screenHeight=" + AndroidUtil.getScreenHeight(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            msg = bundle.getString("msg", "");
            phone = bundle.getString("phone", "");
        }

        floatOnKeyboardLayout.setView(next);
        phoneNumTv.setText(phone);
        setNextEnabled(false);

        verifyCodeEt.setInputCallBack(new PasswordInputBox.InputCallback() {

            @Override
            public void onTextChanged(String mInputStr) {
                smsCode = mInputStr;
                if (mInputStr.length() == 4) {
                    setNextEnabled(true);
                } else {
                    setNextEnabled(false);
                }
            }
        });
        // The first code is requested as soon as the screen is set up, without the loading dialog
        // that the resend path shows.
        mPresenter.getSmsInfo(phone, "1", AndroidUtil.getTdId(), AndroidUtil.getNetIp(), 4);
    }

    @Override
    public void netError() {
        showToast("网络连接错误");
        // Re-enables the resend control so the user can retry after a failed request.
        resetVerifyLimit();
    }

    public void startCountDown() {
        // Each call builds a new timer, and the field keeps only the latest one so that
        // cancelCountDown can stop it.
        countDownTimer = new CountDownTimer(COUNT_DOWN_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Ticks can still arrive while the activity is finishing; this check avoids
                // touching views then.
                if (!isFinishing()) {
                    verifyLimitTv.setText(millisUntilFinished / 1000 + "秒后重新获取");
                    verifyLimitTv.setClickable(false);
                    verifyLimitTv.setAlpha(0.3f);
                    // Clearing the background removes the resend icon during the countdown;
                    // resetVerifyLimit puts it back.
                    verifyLimitTv.setBackgroundDrawable(null);
                }
            }


            @Override
            public void onFinish() {
                resetVerifyLimit();
            }
        };
        countDownTimer.start();
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @OnClick({R.id.next, R.id.back, R.id.verify_limit_tv, R.id.text_contact_service})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.next:
                // next is clickable only when the box holds exactly four characters, so this
                // branch normally reaches checkSmsCode.
                if (smsCode.length() < 4) {
                    showToast("请输入正确的验证码");
                } else {
                    mPresenter.checkSmsCode(phone, smsCode);
                }
                break;
            case R.id.back:
                // Stops the timer and closes the keyboard on the code box before the screen
                // finishes.
                cancelCountDown();
                KeyboardUtil.closeKeybord(verifyCodeEt, this);
                finish();
                break;
            case R.id.verify_limit_tv:
                showLoadingDialog();
                mPresenter.getSmsInfo(phone, "1", AndroidUtil.getTdId(), AndroidUtil.getNetIp(), 4);
                break;
            case R.id.text_contact_service:
                mPresenter.showCallServiceDialog();
                UmengUtils.event(this, UmengEnum.zhuce_kefu);
                break;
        }
    }

    /**
     * The two states differ only in background image and clickability.
     */
    public void setNextEnabled(boolean enabled) {
        if (!enabled) {
            next.setBackgroundResource(R.mipmap.button_eisable);
            next.setClickable(false);
        } else {
            next.setBackgroundResource(R.mipmap.button);
            next.setClickable(true);
        }
    }

    public void goToRegist() {
        // Cancelling also resets the resend control, so a user who comes back from registration
        // can request a new code at once.
        cancelCountDown();
        Bundle bundle = new Bundle();
        bundle.putString("phone", phone);
        bundle.putString("msg", msg);
        bundle.putString("sms", smsCode);
        // Passes phone, msg and the entered code forward; the result comes back through
        // onActivityResult.
        startActivityForResult(RegistActivity.class, bundle, REQUEST_REGIST);
    }

    private void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            // Nulling the field makes a second call, such as from onDestroy after back, do
            // nothing.
            countDownTimer = null;
            resetVerifyLimit();
        }
    }

    /**
     * Restores the resend control to its idle state: icon background, its word, full opacity,
     * clickable.
     */
    private void resetVerifyLimit() {
        if (!isFinishing()) {
            verifyLimitTv.setBackgroundResource(R.mipmap.again_icon);
            verifyLimitTv.setText("重新获取验证码");
            verifyLimitTv.setAlpha(1);
            verifyLimitTv.setClickable(true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_REGIST) {
            // Only a RESULT_OK from registration closes this screen, reporting RESULT_OK to its
            // own caller; any other result leaves the user here to try again.
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels before the base teardown so no further onTick or onFinish reaches the views.
        cancelCountDown();
        super.onDestroy();
    }
}
