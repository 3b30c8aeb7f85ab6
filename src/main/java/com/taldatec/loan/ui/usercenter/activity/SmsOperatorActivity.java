/*
 * Collects an SMS code for phone operator verification and submits it along one of three paths.
 * When operatorType is "1", the code is sent with account, password, token and website as a
 * SUBMIT_CAPTCHA request. Otherwise it is written into the BqsRequestBean from the extras and sent
 * for checking, or for querying when isVerifyAuthSms is set. Resend follows the same split.
 * updateOperatorInfo, resetSmsInput, setVerifyAuthSms and finishWithSuccess let outside code
 * refresh the token and website, restart the countdown or close with RESULT_OK.
 */
package com.taldatec.loan.ui.usercenter.activity;

import android.app.Activity;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldatec.loan.R;
import com.taldatec.loan.app.component.ActivityComponent;
import com.taldatec.loan.base.BaseActivity;
import com.taldatec.loan.ui.usercenter.bean.BqsRequestBean;
import com.taldatec.loan.ui.usercenter.bean.PhoneOperatorBean;
import com.taldatec.loan.ui.usercenter.presenter.SmsOperatorPresenter;
import com.taldatec.loan.utils.AndroidUtil;

public class SmsOperatorActivity extends BaseActivity<SmsOperatorPresenter> {

    @BindView(R.id.img_back)
    ImageView mImgBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.edt_sms_code)
    EditText mEdtSmsCode;
    @BindView(R.id.img_clear_text)
    ImageView mImgClearText;
    @BindView(R.id.tv_get_code)
    TextView mTvGetCode;
    @BindView(R.id.btn_next)
    Button mBtnNext;
    /**
     * One minute with one-second ticks, used for the countdown that locks the get-code control.
     */
    private final long COUNT_DOWN_MILLIS = 1000 * 60;
    /**
     * Filled from AndroidUtil.getPhoneNum rather than from the intent extras.
     */
    private String account;
    private String password;
    private String jxlToken;
    private String website;
    private String operatorName;
    private String operatorType;
    /**
     * Stays false when the intent has no extras, and then initView starts the countdown at once.
     */
    private boolean needGetCode;
    /**
     * Chooses between the check and query calls on submit and between sendBqsSms and
     * sendBqsSecondSms on resend; setVerifyAuthSms can change it later.
     */
    private boolean isVerifyAuthSms;
    private BqsRequestBean bqsRequest;
    private CountDownTimer countDownTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sms_operator;
    }

    @Override
    protected void initView() {
        setNextEnabled(false);
        account = AndroidUtil.getPhoneNum();
        password = getIntent().getStringExtra("password");
        jxlToken = getIntent().getStringExtra("jxlToken");
        website = getIntent().getStringExtra("website");
        // The extra keys are spelled "operatoralName", "operatoralType" and "isVerifyauthsms", so
        // senders must use exactly these strings.
        operatorName = getIntent().getStringExtra("operatoralName");
        operatorType = getIntent().getStringExtra("operatoralType");
        isVerifyAuthSms = getIntent().getBooleanExtra("isVerifyauthsms", false);
        if (getIntent().getExtras() != null) {
            bqsRequest = (BqsRequestBean) getIntent().getExtras().getSerializable("BqsRequestBean");
            needGetCode = getIntent().getBooleanExtra("isNeedGetCode", false);
        }
        mTvTitle.setText("手机运营商认证");
        mTvPhone.setText(account);

        setupSmsInput();

        if (!needGetCode) {  // 是否需要获取验证码
            startCountDown(); // 初始化开启一分钟倒计时，一分钟内不能获取验证码
        }
    }

    private void setupSmsInput() {
        // Passes input through the emoji filter from AndroidUtil.
        mEdtSmsCode.setFilters(new InputFilter[]{AndroidUtil.getEmojiFilter()});
        mEdtSmsCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Non-empty text enables next and shows the clear icon; deleting the last digit
                // disables next and hides the icon again.
                if (TextUtils.isEmpty(editable)) {
                    setNextEnabled(false);
                    mImgClearText.setVisibility(View.GONE);
                } else {
                    setNextEnabled(true);
                    mImgClearText.setVisibility(View.VISIBLE);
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

    @OnClick(R.id.img_back)
    public void onMImgBackClicked() {
        finish();
    }

    @OnClick(R.id.img_clear_text)
    public void onMImgClearTextClicked() {
        mEdtSmsCode.setText("");
    }

    @OnClick(R.id.btn_next)
    public void onMBtnNextClicked() {
        // Shown for all three submit paths before branching.
        showLoadingDialog(); // 展示菊花
        // Calling equals on the literal keeps a null operatorType on the else branch instead of
        // throwing.
        if ("1".equals(operatorType)) {
            submitPhoneCaptcha(); // 提交验证码
        } else {
            if (isVerifyAuthSms) {
                submitBqsVerify();//运营商短信校验
            } else {
                submitBqs(); //提交运营商认证
            }
        }
    }

    private void submitPhoneCaptcha() {
        PhoneOperatorBean phoneOperatorBean = new PhoneOperatorBean();
        phoneOperatorBean.setPassword(password);
        phoneOperatorBean.setAccount(account);
        // Trimmed so spaces typed or pasted around the code do not reach the request.
        phoneOperatorBean.setCaptcha(mEdtSmsCode.getText().toString().trim());
        phoneOperatorBean.setToken(jxlToken);
        phoneOperatorBean.setType("SUBMIT_CAPTCHA");
        phoneOperatorBean.setWebsite(website);
        mPresenter.checkPhoneOperator(phoneOperatorBean, operatorType, operatorName);
    }

    private void submitBqs() {
        // Writes into the shared bqsRequest object, so the code stays set on it for later resend
        // calls too.
        bqsRequest.setSmsCode(mEdtSmsCode.getText().toString().trim());
        mPresenter.checkBqsOperator(bqsRequest, operatorType, operatorName);
    }

    private void submitBqsVerify() {
        bqsRequest.setSmsCode(mEdtSmsCode.getText().toString().trim());
        mPresenter.queryBqsOperator(bqsRequest, operatorType, operatorName);
    }

    @OnClick(R.id.tv_get_code)
    public void onGetCode() {
        if ("1".equals(operatorType)) {
            resendPhoneCaptcha(); // 重新获取验证码
        } else { // bqs的相关方式
            resendBqsCode(); // 获取验证码
        }
    }

    /**
     * Unlike resendBqsCode, this path shows a loading dialog before sending.
     */
    private void resendPhoneCaptcha() {
        PhoneOperatorBean phoneOperatorBean = new PhoneOperatorBean();
        phoneOperatorBean.setPassword(password);
        phoneOperatorBean.setAccount(account);
        phoneOperatorBean.setToken(jxlToken);
        phoneOperatorBean.setType("RESEND_CAPTCHA");
        phoneOperatorBean.setWebsite(website);
        showLoadingDialog();
        mPresenter.sendPhoneSms(phoneOperatorBean);
    }

    private void resendBqsCode() {
        if (isVerifyAuthSms) {
            mPresenter.sendBqsSecondSms(bqsRequest);
        } else {
            mPresenter.sendBqsSms(bqsRequest);
        }
    }

    /**
     * Only non-empty values overwrite, so a response without website or token keeps the previous
     * value for the next request.
     */
    public void updateOperatorInfo(PhoneOperatorBean bean) {
        if (!TextUtils.isEmpty(bean.getWebsite())) {
            website =  bean.getWebsite();
        }
        if (!TextUtils.isEmpty(bean.getToken())) {
            jxlToken =  bean.getToken();
        }
    }

    /**
     * Clears the input and restarts the countdown from a full minute.
     */
    public void resetSmsInput(){
        mEdtSmsCode.setText("");
        cancelCountDown();
        startCountDown();
    }
    /**
     * Changing this flag sends later submits to queryBqsOperator and resends to sendBqsSecondSms.
     */
    public void setVerifyAuthSms(boolean verifyAuthSms) {
        isVerifyAuthSms = verifyAuthSms;
        mEdtSmsCode.setText("");
        cancelCountDown();
        startCountDown();
    }

    public void finishWithSuccess() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * setEnabled blocks clicks, and the background image changes to match the state.
     */
    private void setNextEnabled(boolean enabled) {
        mBtnNext.setEnabled(enabled);
        if (enabled) {
            mBtnNext.setBackgroundResource(R.mipmap.button);
        } else {
            mBtnNext.setBackgroundResource(R.mipmap.button_eisable);
        }
    }

    public void startCountDown() {
        // The timer is created once and then reused; cancelCountDown does not null it, so later
        // calls take the else branch.
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(COUNT_DOWN_MILLIS, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (mTvGetCode != null) {
                        mTvGetCode.setText(millisUntilFinished / 1000 + "秒后重新获取");
                        mTvGetCode.setBackgroundColor(getResources().getColor(R.color.white));
                        mTvGetCode.setClickable(false);
                        mTvGetCode.setTextColor(getResources().getColor(R.color.color_bdbcbc));
                    }
                }

                @Override
                public void onFinish() {
                    if (mTvGetCode != null) {
                        mTvGetCode.setText("重新获取验证码");
                        mTvGetCode.setTextColor(getResources().getColor(R.color.color_FBCD09));
                        mTvGetCode.setBackgroundResource(R.drawable.shape_get_code_bg);
                        mTvGetCode.setClickable(true);
                    }
                }
            };
            countDownTimer.start();
        } else {
            // Calling onTick by hand shows the full 60 seconds and locks the control at once,
            // before start() begins counting again from the full duration.
            countDownTimer.onTick(COUNT_DOWN_MILLIS);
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
        // Cancels first so no tick or finish callback touches views after teardown.
        cancelCountDown();
        super.onDestroy();
    }
}
