/*
 * Screen for changing the login password by entering the old password and a new one. One shared
 * TextWatcher enables next only while both fields hold at least six characters. Next first checks
 * for empty input, then calls the presenter's requestResetSmsCode only if a stored token exists.
 * onResetPwdSuccess follows with the presenter's resetPwd call, and goToMain and goToLogin
 * navigate away. showToast also dismisses the loading dialog, so any message ends the wait.
 */
package com.taldatec.loan.ui.usercenter.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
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
import com.taldatec.loan.app.component.ActivityComponent;
import com.taldatec.loan.base.BaseActivity;
import com.taldatec.loan.base.UmengEnum;
import com.taldatec.loan.base.UmengUtils;
import com.taldatec.loan.ui.main.activity.MainActivity;
import com.taldatec.loan.ui.usercenter.presenter.ResetPwdPresenter;
import com.taldatec.loan.ui.usercenter.widget.FloatOnKeyboardLayout;
import com.taldatec.loan.utils.AndroidUtil;
import com.taldatec.loan.utils.KeyboardUtil;
import com.taldatec.loan.utils.prefs.ImplPreferencesHelper;

/**
 * 设置登录密码页面
 */
public class ResetPwdActivity extends BaseActivity<ResetPwdPresenter> {
    @BindView(R.id.img_back)
    ImageView back;
    @BindView(R.id.old_pwd_et)
    EditText oldPwdTt;
    @BindView(R.id.phone_tv)
    TextView phoneTv;
    @BindView(R.id.forget_tv)
    TextView forgetTv;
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
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    /**
     * True while setPwdEt masks its text. Only the new-password field is toggled; the old-password
     * field keeps its layout setting.
     */
    private boolean passwordHidden = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reset_pwd_layout;
    }

    @Override
    protected void initView() {

        mTvTitle.setText("修改密码");

        phoneTv.setText(AndroidUtil.getPhoneNum());
        // Disabled until the watcher sees six characters in both fields.
        setNextEnabled(false);

        floatOnKeyboardLayout.setView(next);
        oldPwdTt.addTextChangedListener(inputWatcher);
        setPwdEt.addTextChangedListener(inputWatcher);
    }

    /**
     * Attached to both fields. afterTextChanged re-reads both fields instead of using s, so an
     * edit in either one re-evaluates the pair. For example, old = 6 and new = 5 characters leaves
     * next dimmed.
     */
    TextWatcher inputWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            //告诉编辑框改变事件即将发生
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            //告诉编辑框改变事件发生

        }

        @Override
        public void afterTextChanged(Editable s) {
            //告诉编辑框改变事件结束
            if (oldPwdTt.getText().toString().length() >= 6 && setPwdEt.getText().toString().length() >= 6) {
                setNextEnabled(true);
            } else {
                setNextEnabled(false);
            }

        }
    };

    @Override
    public void netError() {

    }

    @Override
    public void showToast(String str) {
        // Any toast, including presenter messages, also closes the loading dialog opened by next.
        super.showToast(str);
        cancelLoadingDialog();
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }


    @OnClick({R.id.img_back, R.id.next, R.id.hideshow_tv, R.id.forget_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                // Hide the keyboard before finishing so it does not linger over the previous
                // screen.
                KeyboardUtil.closeKeybord(setPwdEt, this);
                finish();
                break;
            case R.id.next:
                //设置登录密码 点击确认

                UmengUtils.event(this, UmengEnum.wode_shezhi_mima_queren);

                // These checks trim, but the length gate counts untrimmed text. Six spaces
                // therefore enable next but land here with the "请输入原始密码" toast.
                if (TextUtils.isEmpty(oldPwdTt.getText().toString().trim())) {
                    showToast("请输入原始密码");
                } else if (TextUtils.isEmpty(setPwdEt.getText().toString().trim())) {
                    showToast("请输入新密码");
                } else {

                    // With no token, the click does nothing further: no dialog and no request.
                    if (!TextUtils.isEmpty(new ImplPreferencesHelper().getToken())) {
                        showLoadingDialog();
                        // This screen has a single new-password field, so its trimmed text fills
                        // both the third and fourth arguments.
                        mPresenter.requestResetSmsCode(new ImplPreferencesHelper().getToken(),
                                oldPwdTt.getText().toString().trim(),
                                setPwdEt.getText().toString().trim(),
                                setPwdEt.getText().toString().trim(),
                                4);
                    }
                }
                break;
            case R.id.hideshow_tv:
                // After swapping the transformation, the cursor is placed at the trimmed length.
                // For "ab12cd  " (8 chars) it lands at 6, before the trailing spaces.
                if (passwordHidden) {//可见
                    passwordHidden = false;
                    hideshowTv.setText("隐藏");
                    setPwdEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    setPwdEt.setSelection(setPwdEt.getText().toString().trim().length());

                } else {
                    //隐藏
                    passwordHidden = true;
                    setPwdEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    setPwdEt.setSelection(setPwdEt.getText().toString().trim().length());
                    hideshowTv.setText("显示");
                }
                break;
            case R.id.forget_tv:

                // No extras are sent, so ResetPwdSmsActivity runs its login-password branch and
                // continues to ResetPwdUpdateActivity.
                startActivity(ResetPwdSmsActivity.class);
                break;

        }
    }

    /**
     * Same dim/undim gate as the other screens: 0.3 alpha and unclickable, or full alpha and
     * clickable.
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
     * Closes the dialog, then calls resetPwd with the stored phone number, the trimmed new
     * password, the device id from AndroidUtil, an empty string and 4.
     */
    public void onResetPwdSuccess() {
        cancelLoadingDialog();
        mPresenter.resetPwd(AndroidUtil.getPhoneNum(),
                setPwdEt.getText().toString().trim(), AndroidUtil.getTdId(),
                "", 4);
    }

    /**
     * CLEAR_TOP with SINGLE_TOP brings an existing MainActivity forward, removes activities above
     * it and reuses it instead of creating a new one.
     */
    public void goToMain() {
        Intent i = new Intent(ResetPwdActivity.this, MainActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        startActivity(i);

        // Carries MainActivity.TAB_LOAN under "position" to any receiver registered for the
        // "OpsitionDetails" action.
        Intent intent = new Intent("OpsitionDetails");
        intent.putExtra("position", MainActivity.TAB_LOAN);
        sendBroadcast(intent);

        finish();
    }

    /**
     * Same flag pair as goToMain, but this screen is not finished here. It only leaves the stack
     * if CLEAR_TOP removes it above an existing LoginActivity.
     */
    public void goToLogin() {
        Intent intent = new Intent(ResetPwdActivity.this, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        startActivity(intent);//goTo回登录

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
