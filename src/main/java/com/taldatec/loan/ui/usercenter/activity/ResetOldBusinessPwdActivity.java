/*
 * First step of changing the transaction password, where the user enters the current password in
 * the six-cell code input. The next button stays dimmed and unclickable until exactly six
 * characters are entered. Tapping next then hands the typed value to SetBusinessPwdActivity,
 * marked as an update. The forgot link opens ResetPwdSmsActivity tagged as the
 * transaction-password flow, and setNextEnabled is the only place the next button's state changes.
 */
package com.taldatec.loan.ui.usercenter.activity;

import android.os.Bundle;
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
import com.taldatec.loan.ui.usercenter.presenter.ResetOldBusinessPwdPresenter;
import com.taldatec.loan.ui.usercenter.widget.FloatOnKeyboardLayout;
import com.taldatec.loan.ui.usercenter.widget.VerificationCodeInput;
import com.taldatec.loan.utils.AndroidUtil;

/**
 * 修改交易密码的第一步页面
 */
public class ResetOldBusinessPwdActivity extends BaseActivity<ResetOldBusinessPwdPresenter> {
    @BindView(R.id.verify_code_et)
    VerificationCodeInput verifyCodeEt;
    @BindView(R.id.root_view)
    FloatOnKeyboardLayout rootView;
    @BindView(R.id.set_pwd_tv)
    TextView setPwdTv;
    @BindView(R.id.verify_limit_tv)
    TextView verifyLimitTv;
    @BindView(R.id.phone_num_tv)
    TextView phoneNumTv;
    @BindView(R.id.framelayout)
    FrameLayout framelayout;
    @BindView(R.id.next)
    TextView next;
    @BindView(R.id.forget_business_pwd)
    TextView forgetBusinessPwd;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.back)
    ImageView back;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_business_pwd_layout;
    }

    @Override
    protected void initView() {
        // The layout is shared with the password-setting screen, so its labels are replaced here
        // and the resend-limit text is hidden.
        setPwdTv.setText(R.string.input_old_busi_pwd);
        verifyLimitTv.setVisibility(View.GONE);
        phoneNumTv.setText(AndroidUtil.getPhoneNum());
        next.setText("下一步");
        mTvTitle.setText("修改交易密码");

        rootView.setView(next);
        // Start dimmed; the completion listener below is what re-enables the button.
        setNextEnabled(false);

        verifyCodeEt.setOnCompleteListener(new VerificationCodeInput.OnCompleteListener() {
            @Override
            public void onComplete(String content) {
                Log.e("sms", "content length " + content.length());
                // Only a full six-character entry enables next: five characters keep it dimmed,
                // and deleting back to five dims it again.
                if (content.length() == 6) {
                    setNextEnabled(true);
                } else {
                    setNextEnabled(false);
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

    @OnClick({R.id.next, R.id.back, R.id.forget_business_pwd, R.id.verify_limit_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.next:
                //携带原交易密码->去设置新交易密码
                Bundle bundle = new Bundle();
                // "set" = "update" tells SetBusinessPwdActivity it is changing an existing
                // password, and "oldPwd" carries the raw text from the code input.
                bundle.putString("set","update");
                bundle.putString("oldPwd", verifyCodeEt.getText());
                startActivity(SetBusinessPwdActivity.class,bundle);
                break;
            case R.id.back:
                finish();
                break;
            case R.id.forget_business_pwd:
                Bundle forgetBundle = new Bundle();
                // "from" = "business" makes ResetPwdSmsActivity set its fromBusiness flag, title
                // itself "找回交易密码" and later route to CheckIdentityActivity.
                forgetBundle.putString("from", "business");
                startActivity(ResetPwdSmsActivity.class, forgetBundle);
                break;
        }
    }

    /**
     * Toggles clickability and transparency rather than the enabled state: 0.3 alpha with no
     * clicks, or full alpha with clicks.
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
}
