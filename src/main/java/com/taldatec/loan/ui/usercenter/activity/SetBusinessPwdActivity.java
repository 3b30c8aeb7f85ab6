/*
 * First step of setting a business password. The user types a code into the verification input,
 * and the next button becomes usable only when exactly six characters are present. Pressing next
 * copies this screen's incoming extras, adds the entry under "pwd" and opens
 * ConfirmBusinessPwdActivity with that bundle. The confirming screen therefore sees both the
 * original extras and the first entry. The phone number shown comes from AndroidUtil.getPhoneNum.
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
import com.taldatec.loan.ui.usercenter.presenter.ConfirmBusinessPwdPresenter;
import com.taldatec.loan.ui.usercenter.widget.FloatOnKeyboardLayout;
import com.taldatec.loan.ui.usercenter.widget.VerificationCodeInput;
import com.taldatec.loan.utils.AndroidUtil;

public class SetBusinessPwdActivity extends BaseActivity<ConfirmBusinessPwdPresenter> {
    @BindView(R.id.root_view)
    FloatOnKeyboardLayout rootView;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.set_pwd_tv)
    TextView setPwdTv;
    @BindView(R.id.verify_code_et)
    VerificationCodeInput verifyCodeEt;
    @BindView(R.id.phone_num_tv)
    TextView phoneNumTv;
    @BindView(R.id.verify_limit_tv)
    TextView verifyLimitTv;
    @BindView(R.id.forget_business_pwd)
    TextView forgetBusinessPwd;
    @BindView(R.id.next)
    TextView next;
    @BindView(R.id.framelayout)
    FrameLayout framelayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_business_pwd_layout;
    }

    @Override
    protected void initView() {
        setPwdTv.setText(R.string.set_buss_pwd);
        next.setText("下一步");
        mTvTitle.setText(R.string.set_buss_pwd);
        // INVISIBLE rather than GONE hides the link while keeping its space in the layout.
        forgetBusinessPwd.setVisibility(View.INVISIBLE);
        phoneNumTv.setText(AndroidUtil.getPhoneNum());
        verifyCodeEt.setOnCompleteListener(new VerificationCodeInput.OnCompleteListener() {
            @Override
            public void onComplete(String content) {
                Log.e("sms", "content length " + content.length());
                // Any other length, for example 5 after deleting a digit, disables next again, so
                // the button follows the current content on each completion callback.
                if (content.length() == 6) {
                    setNextEnabled(true);
                } else {
                    setNextEnabled(false);
                }
            }
        });
        rootView.setView(next);
        // Starts disabled because the input is empty when the screen opens.
        setNextEnabled(false);
    }

    @Override
    public void netError() {

    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @OnClick({R.id.next, R.id.back, R.id.verify_limit_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.next:
                Bundle bundle = getIntent().getExtras();
                // getExtras returns null when the starting intent carried no extras, so a fresh
                // bundle is used instead.
                if (bundle == null)
                    bundle = new Bundle();
                bundle.putString("pwd", verifyCodeEt.getText());
                startActivity(ConfirmBusinessPwdActivity.class, bundle);
                break;
            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * The disabled state is shown by 30% opacity, and clicks are blocked through setClickable
     * rather than setEnabled.
     */
    public void setNextEnabled(boolean enabled) {
        if (!enabled) {
            next.setAlpha(0.3f);
            next.setClickable(false);
        } else {
            next.setAlpha(1);
            next.setClickable(true);
        }
    }
}
