/*
 * Collects a name and an ID number as the first step of recovering the transaction password. A
 * single TextWatcher on both fields checks both fields after each edit and turns the next button
 * on or off through setNextEnabled, which changes its alpha and clickability. On next, the values
 * are added to the launching intent's extras with set="forget", and SetBusinessPwdActivity is
 * started with them. FloatOnKeyboardLayout is handed the next button.
 */
package com.taldatec.loan.ui.usercenter.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldatec.loan.R;
import com.taldatec.loan.app.component.ActivityComponent;
import com.taldatec.loan.base.BaseActivity;
import com.taldatec.loan.ui.usercenter.presenter.CheckIdentityPresenter;
import com.taldatec.loan.ui.usercenter.widget.FloatOnKeyboardLayout;

public class CheckIdentityActivity extends BaseActivity<CheckIdentityPresenter> {

    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.framelayout)
    FrameLayout mFramelayout;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_identity)
    EditText mEtIdentity;
    @BindView(R.id.next)
    TextView mNext;
    @BindView(R.id.root_view)
    FloatOnKeyboardLayout mRootView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_find_busi_pwd_verify_identity;
    }

    @Override
    protected void initView() {
        mTvTitle.setText("找回交易密码");

        mRootView.setView(mNext);
        // The button starts disabled because both fields start empty, and the watcher only runs
        // after an edit.
        setNextEnabled(false);

        mRootView.setView(mNext);
        mEtIdentity.addTextChangedListener(textWatcher);
        mEtName.addTextChangedListener(textWatcher);
    }

    /**
     * Attached to both fields, so editing either one checks the pair again.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The name must be non-empty and the ID longer than 11 characters; for example, a
            // 12-character ID with any name enables next, and an 11-character ID keeps it off.
            if (mEtName.getText().toString().length() > 0 && mEtIdentity.getText().toString().length() > 11) {
                setNextEnabled(true);
            } else {
                setNextEnabled(false);
            }
        }
    };

    @Override
    public void netError() {
        showToast("网络连接错误");
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.next, R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.next:
                //校验身份信息
                Bundle extras = getIntent().getExtras();
                // The values are added to the extras the screen was launched with, so the next
                // screen also receives everything the caller passed.
                extras.putString("uName", mEtName.getText().toString());
                extras.putString("uCid", mEtIdentity.getText().toString());
                // "forget" is passed as the "set" value to SetBusinessPwdActivity.
                extras.putString("set", "forget");
                startActivity(SetBusinessPwdActivity.class, extras);
                break;
            case R.id.back:
                finish();
                break;
        }
    }


    public void gotoSetPassword() {
        //跳转到设置交易密码页面
        startActivity(SetBusinessPwdActivity.class);
    }

    /**
     * Disabled means 30% opacity and not clickable; enabled restores full opacity and clicks.
     */
    public void setNextEnabled(boolean enabled) {
        if (!enabled) {
            mNext.setAlpha(0.30f);
            mNext.setClickable(false);
        } else {
            mNext.setAlpha(1.0f);
            mNext.setClickable(true);
        }
    }
}
