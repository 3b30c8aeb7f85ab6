/*
 * A two-step authorization form. It first requests an operator token and website, which
 * handleOperatorToken stores. The user then submits an account and password, and after that a
 * captcha, each sent to the presenter as a PhoneOperatorBean. The fields agreed and accountStep
 * decide which layout is visible and whether the Next button is enabled; every edit or checkbox
 * change re-evaluates them through updateNextButton. switchToCodeStep moves to the captcha step
 * and starts a 60-second resend countdown, and showAuthSuccess hides the form. Requests sent
 * before the token reply arrives carry a null token and website.
 */
package com.taldatec.loan.ui.usercenter.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldatec.loan.R;
import com.taldatec.loan.app.component.ActivityComponent;
import com.taldatec.loan.app.config2.NetworkModule;
import com.taldatec.loan.base.BaseActivity;
import com.taldatec.loan.ui.usercenter.bean.OperatorTokenBean;
import com.taldatec.loan.ui.usercenter.bean.PhoneOperatorBean;
import com.taldatec.loan.ui.usercenter.presenter.JDAuthenPresenter;

public class JDAuthenActivity extends BaseActivity<JDAuthenPresenter> implements TextWatcher {


    @BindView(R.id.img_back)
    ImageView mImgBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.edt_account)
    EditText mEdtAccount;
    @BindView(R.id.edt_password)
    EditText mEdtPassword;
    @BindView(R.id.layout_account)
    LinearLayout mLayoutAccount;
    @BindView(R.id.tv_count_down)
    TextView mTvCountDown;
    @BindView(R.id.layout_code)
    LinearLayout mLayoutCode;
    @BindView(R.id.checkbox)
    CheckBox mCheckbox;
    @BindView(R.id.tv_agreement)
    TextView mTvAgreement;
    @BindView(R.id.tv_service)
    TextView mTvService;
    @BindView(R.id.btn_next)
    Button mBtnNext;
    @BindView(R.id.layout_button)
    LinearLayout mLayoutButton;
    @BindView(R.id.img_success)
    ImageView mImgSuccess;
    @BindView(R.id.layout_success)
    RelativeLayout mLayoutSuccess;
    @BindView(R.id.edt_code)
    EditText mEdtCode;
    /**
     * agreed starts true to match the checkbox's initial state. accountStep stays true until
     * switchToCodeStep, and nothing in this class sets it back.
     */
    private boolean agreed = true, accountStep = true;
    /**
     * The countdown lasts 60000 ms, which is 60 seconds, ticking once every second.
     */
    private final long countDownDuration = 60000;
    private CountDownTimer countDownTimer;
    private String token;
    private String website;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jdauthen;
    }

    @Override
    protected void initView() {
        // The token request is made first so that token and website are normally filled before the
        // user can finish typing and press Next.
        mPresenter.requestOperatorToken();
        mTvTitle.setText("京东授权");
        mCheckbox.setChecked(agreed);
        // The checkbox is set before its listener is attached, so that call triggers no update.
        // The button keeps its layout state until the first edit or toggle.
        setupListeners();

    }

    private void setupListeners() {
        mCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                agreed = isChecked;
                updateNextButton();
            }
        });

        // One watcher serves all three fields, so an edit in any of them recomputes the button for
        // the current step.
        mEdtAccount.addTextChangedListener(this);
        mEdtCode.addTextChangedListener(this);
        mEdtPassword.addTextChangedListener(this);

    }


    @Override
    public void netError() {

    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @OnClick(R.id.img_back)
    public void onMImgBackClicked() {
        finish();
    }

    @OnClick(R.id.tv_agreement)
    public void onMTvAgreementClicked() {
        Bundle bundle = new Bundle();
        bundle.putString("webview_url", NetworkModule.webHostUrl + "/FlashLoanH5/html/page/my/xieyi_jd_server.html");
        bundle.putString("activity_title", "京东授权服务协议");
        startActivity(UserLoadH5Activity.class, bundle);
    }

    @OnClick(R.id.tv_count_down)
    public void onMTvCountDownClicked() {

        PhoneOperatorBean phoneOperatorBean = new PhoneOperatorBean();
        phoneOperatorBean.setPassword(mEdtPassword.getText().toString().trim());
        phoneOperatorBean.setAccount(mEdtAccount.getText().toString().trim());
        phoneOperatorBean.setToken(token);
        // A resend reuses the same account, password, token and website as the submission, but
        // with the type RESEND_CAPTCHA and no captcha.
        phoneOperatorBean.setType("RESEND_CAPTCHA");
        phoneOperatorBean.setWebsite(website);

        showLoadingDialog();
        mPresenter.verifyPhoneOperator(phoneOperatorBean);
    }

    @OnClick(R.id.btn_next)
    public void onMBtnNextClicked() {
        showLoadingDialog();

        PhoneOperatorBean phoneOperatorBean = new PhoneOperatorBean();
        phoneOperatorBean.setPassword(mEdtPassword.getText().toString().trim());
        phoneOperatorBean.setAccount(mEdtAccount.getText().toString().trim());
        phoneOperatorBean.setToken(token);
        phoneOperatorBean.setWebsite(website);
        // In the account step the type is left unset. Only the captcha step sends SUBMIT_CAPTCHA
        // together with the trimmed code.
        if (!accountStep) {
            phoneOperatorBean.setType("SUBMIT_CAPTCHA");
            phoneOperatorBean.setCaptcha(mEdtCode.getText().toString().trim());
        }


        mPresenter.verifyPhoneOperator(phoneOperatorBean);

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        updateNextButton();
    }

    /**
     * The stored values are copied into every later PhoneOperatorBean, both on submit and on
     * resend.
     */
    public void handleOperatorToken(OperatorTokenBean operatorTokenBean) {
        token = operatorTokenBean.getData().getJxlToken();
        website = operatorTokenBean.getData().getWebsite();
    }

    public void updateNextButton() {
        // In the account step, the button needs the agreement plus a non-empty account and
        // password. In the captcha step it needs only a non-empty code, and the agreement is not
        // checked.
        if (accountStep) {
            mLayoutAccount.setVisibility(View.VISIBLE);
            mLayoutCode.setVisibility(View.GONE);
            mBtnNext.setText("下一步");

            if (agreed && !TextUtils.isEmpty(mEdtAccount.getText()) && !TextUtils.isEmpty(mEdtPassword.getText())) {
                mBtnNext.setEnabled(true);
                mBtnNext.setBackgroundResource(R.mipmap.button);
            } else {
                mBtnNext.setEnabled(false);
                mBtnNext.setBackgroundResource(R.mipmap.button_eisable);
            }
        } else {
            mLayoutAccount.setVisibility(View.GONE);
            mLayoutCode.setVisibility(View.VISIBLE);
            mBtnNext.setText("确认授权");

            if (!TextUtils.isEmpty(mEdtCode.getText())) {
                mBtnNext.setEnabled(true);
                mBtnNext.setBackgroundResource(R.mipmap.button);
            } else {
                mBtnNext.setEnabled(false);
                mBtnNext.setBackgroundResource(R.mipmap.button_eisable);
            }


        }
    }

    /**
     * The order matters: the flag flips first, so updateNextButton shows the captcha layout, and
     * only then does the resend countdown start.
     */
    public void switchToCodeStep() {
        accountStep = false;
        updateNextButton();
        startCountDown();


    }

    //开始倒计时
    public void startCountDown() {

        // The first call creates and starts a timer. Later calls reuse that same timer instead of
        // creating another.
        if (countDownTimer == null) {

            countDownTimer = new CountDownTimer(countDownDuration, 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {

                    mTvCountDown.setText((millisUntilFinished / 1000L) + "秒后重新获取");
                    mTvCountDown.setBackgroundColor(getResources().getColor(R.color.white));
                    // During the countdown the resend label is not clickable, so
                    // onMTvCountDownClicked cannot fire until onFinish restores it.
                    mTvCountDown.setClickable(false);
                    mTvCountDown.setTextColor(getResources().getColor(R.color.color_bdbcbc));


                }

                @Override
                public void onFinish() {

                    if (mTvCountDown != null) {
                        mTvCountDown.setText("重新获取验证码");
                        mTvCountDown.setTextColor(getResources().getColor(R.color.color_FBCD09));
                        mTvCountDown.setBackgroundResource(R.drawable.shape_get_code_bg);
                        mTvCountDown.setClickable(true);
                    }


                }
            }.start();
        } else {

            // Calling onTick by hand with the full duration shows 60000 / 1000 = 60 seconds and
            // locks the label at once. start() then restarts the timer from the full duration.
            countDownTimer.onTick(countDownDuration);

            countDownTimer.start();
        }

    }

    private void cancelCountDown() {

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled before teardown so that no tick or finish callback updates views
        // after the activity is destroyed.
        cancelCountDown();
        super.onDestroy();
    }

    public void showAuthSuccess() {

        // All three form sections are hidden, so only the success layout remains.
        mLayoutAccount.setVisibility(View.GONE);
        mLayoutCode.setVisibility(View.GONE);
        mLayoutButton.setVisibility(View.GONE);

        mLayoutSuccess.setVisibility(View.VISIBLE);

    }
}
