/*
 * Second step of the login-password flow. It takes "phone" and "sms" from the extras set by
 * ResetPwdSmsActivity and lets the user type a new password with a show/hide toggle. Next is
 * enabled once the field holds at least six characters. Next sends the phone, trimmed password,
 * SMS code and 4 to the presenter's updatePassword. logout finishes every activity through
 * ActivityStack, clears stored preferences via AndroidUtil.clearSp, and opens CheckLoginActivity.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldatec.loan.R;
import com.taldatec.loan.app.ActivityStack;
import com.taldatec.loan.app.component.ActivityComponent;
import com.taldatec.loan.base.BaseActivity;
import com.taldatec.loan.ui.usercenter.presenter.ResetPwdUpdatePresenter;
import com.taldatec.loan.ui.usercenter.widget.FloatOnKeyboardLayout;
import com.taldatec.loan.utils.AndroidUtil;
import com.taldatec.loan.utils.KeyboardUtil;

/**
 * 设置登录密码页面--->第二步
 */
public class ResetPwdUpdateActivity extends BaseActivity<ResetPwdUpdatePresenter> {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.set_pwd_et)
    EditText setPwdEt;
    @BindView(R.id.hideshow_tv)
    TextView hideshowTv;
    @BindView(R.id.framelayout)
    FrameLayout framelayout;
    @BindView(R.id.root_view)
    FloatOnKeyboardLayout floatOnKeyboardLayout;
    @BindView(R.id.next)
    TextView next;

    /**
     * True while the new password is masked; it flips on each tap of hideshow_tv.
     */
    private boolean passwordHidden = true;

    String phoneNum = "";
    String smsCode = "";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_resetpwd_update_layout;
    }

    @Override
    protected void initView() {
        // With no extras, phoneNum and smsCode keep their "" defaults.
        Bundle bundle = getIntent().getExtras();
        floatOnKeyboardLayout.setView(next);
        if (bundle != null) {
            phoneNum = bundle.getString("phone");
            smsCode = bundle.getString("sms");
        }
        setNextEnabled(false);
        floatOnKeyboardLayout.setView(next);

        setPwdEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts untrimmed text: 5 characters keep next dimmed, and 6 enable it.
                if (setPwdEt.getText().toString().length() >= 6) {
                    setNextEnabled(true);
                } else if (setPwdEt.getText().toString().length() < 6) {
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


    @OnClick({R.id.back, R.id.next, R.id.hideshow_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.next:
                //点击确认
                mPresenter.updatePassword(phoneNum, setPwdEt.getText().toString().trim(), smsCode, 4);
                break;
            case R.id.back:
                KeyboardUtil.closeKeybord(setPwdEt, this);
                finish();
                break;
            case R.id.hideshow_tv:
                // Unlike ResetPwdActivity, the cursor is not repositioned after swapping the
                // transformation.
                if (passwordHidden) {//可见

                    passwordHidden = false;
                    hideshowTv.setText("隐藏");
                    setPwdEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());

                } else {
                    //隐藏
                    passwordHidden = true;
                    setPwdEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    hideshowTv.setText("显示");
                }
                break;
        }
    }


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
     * Clears the whole activity stack and stored preferences before starting the login-check
     * screen, so no earlier screen or saved session is left behind.
     */
    public void logout() {
        ActivityStack.getInstance().finishAllActivities();
        AndroidUtil.clearSp();
        startActivity(new Intent(ResetPwdUpdateActivity.this, CheckLoginActivity.class));
    }




    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
