/*
 * Collects a bank card number, bound phone number and SMS code so a repayment can be made by card,
 * and passes them to CardRepayPresenter. initView reads the holder name and apId from the
 * launching intent, and the bank picker's result fills bankName and bankId. showToastAndSetOrderNo
 * stores an order number, and the confirm button sends it to verifyIdentity together with the form
 * fields. onRepaySuccess and onRepayFail each post a String event on EventBus and close the
 * screen. A CountDownTimer locks the SMS button while it runs, and cancelSmsCountDown unlocks it
 * on back and on destroy.
 */
package com.taldatec.loan.ui.usercenter.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldatec.loan.R;
import com.taldatec.loan.app.component.ActivityComponent;
import com.taldatec.loan.base.BaseActivity;
import com.taldatec.loan.ui.main.utils.ActivityManagerUtil;
import com.taldatec.loan.ui.main.widget.PaymentDialogHost;
import com.taldatec.loan.ui.usercenter.presenter.CardRepayPresenter;
import com.taldatec.loan.utils.AndroidUtil;
import com.taldatec.loan.widget.ContentWithSpaceEditText;

import org.greenrobot.eventbus.EventBus;

public class CardRepayActivity extends BaseActivity<CardRepayPresenter> implements PaymentDialogHost.CardRepayCallback {

    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.layout_select_bank)
    LinearLayout mLayoutSelectBank;
    @BindView(R.id.tv_card_number)
    ContentWithSpaceEditText mTvCardNumber;
    @BindView(R.id.tv_phone)
    ContentWithSpaceEditText mTvPhone;
    @BindView(R.id.tv_sms_code)
    TextView mTvSmsCode;
    @BindView(R.id.tv_bind_name)
    TextView mTvBindName;
    @BindView(R.id.tv_bind_select_bank)
    TextView mTvBindSelectBank;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    @BindView(R.id.ed_sms_code)
    EditText mEdSmsCode;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ll_parent)
    LinearLayout mllParent;
    /**
     * bankName, bankId and orderNo start as empty strings, so verifyIdentity receives "" rather
     * than null if no bank was picked or no order number arrived.
     */
    private String bankName = "";
    private String bankId = "";
    private String orderNo = "";
    /**
     * apId is overwritten from the intent extras in initView, which can make it null when the
     * "apId" key is absent.
     */
    private String apId = "";
    /**
     * userName is set only when the launching intent carries extras, and it is shown in the name
     * label.
     */
    private String userName;
    private CountDownTimer smsTimer;

    /**
     * The countdown length is 60000 ms, ticked every 1000 ms by startSmsCountDown.
     */
    private static final long SMS_INTERVAL_MS = 60000;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_card_repay;
    }

    @Override
    protected void initView() {
        // getExtras returns null when the activity was started without extras; the name label then
        // stays empty and apId keeps "".
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            userName = bundle.getString("name");
            apId = bundle.getString("apId");
            mTvBindName.setText(userName);
        }
        mTvTitle.setText("银行卡还款");
    }

    @Override
    public void netError() {

    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public void onPasswordEntered(String pwd) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // result of the bank selection page
        switch (resultCode) {
            // Only result code 222222 is handled; any other result code leaves the selected bank
            // unchanged.
            case 222222:
                if (data != null) {
                    Bundle extras = data.getExtras();
                    // The bank name is shown to the user, while bankId is kept for the later
                    // verifyIdentity call.
                    bankName = extras.getString("bankName");
                    mTvBindSelectBank.setText(bankName);
                    bankId = extras.getString("bankId");
                }

                break;
        }
    }

    public void startSmsCountDown() {
        // Each call builds and starts a new timer and stores it in smsTimer, replacing the
        // previous reference; cancelSmsCountDown can stop only the stored timer.
        smsTimer = new CountDownTimer(SMS_INTERVAL_MS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The isFinishing check stops a late tick from updating the views of a closing
                // screen.
                if (!isFinishing()) {
                    // Integer division drops the remainder, so a tick at 45300 ms left shows 45
                    // seconds.
                    mTvSmsCode.setText((millisUntilFinished / 1000) + "秒后重新获取");
                    mTvSmsCode.setClickable(false);
                    mTvSmsCode.setAlpha(0.3f);
                    // The background is cleared while counting down, and onFinish puts the
                    // sms_reget_bg drawable back.
                    mTvSmsCode.setBackgroundDrawable(null);
                }
            }

            @Override
            public void onFinish() {
                Drawable drawableCode = getResources().getDrawable(R.drawable.sms_reget_bg);
                mTvSmsCode.setBackgroundDrawable(drawableCode);
                mTvSmsCode.setText("重新获取验证码");
                mTvSmsCode.setAlpha(1.0f);
                mTvSmsCode.setClickable(true);
            }
        }.start();
    }

    /**
     * Does nothing if no timer was ever started; otherwise it stops ticks and makes the button
     * clickable again at full opacity.
     */
    private void cancelSmsCountDown() {
        if (smsTimer != null) {
            smsTimer.cancel();
            mTvSmsCode.setText("重新获取验证码");
            mTvSmsCode.setAlpha(1.0f);
            mTvSmsCode.setClickable(true);
        }
    }

    @OnClick(R.id.back)
    public void onClick() {
        // The timer is cancelled before finish so no tick touches views after the screen closes.
        cancelSmsCountDown();
        finish();
    }

    @OnClick(R.id.layout_select_bank)
    public void onSelectCardClick() {
        // The bank list opens with request code 11111, and its answer is read in onActivityResult
        // by result code.
        startActivityForResult(SelectBankActivity.class, 11111);
    }

    @OnClick(R.id.tv_confirm)
    public void onCardClick() {
        //还款接口
        showLoadingDialog();
        // The loading dialog shown above stays until showToast or onRepaySuccess dismisses it. The
        // name comes from the label filled in initView, and the card and phone numbers are sent
        // without their display spaces.
        mPresenter.verifyIdentity(apId, AndroidUtil.getCustomerId(), mTvBindName.getText().toString(), bankId,
                mTvCardNumber.getTextWithoutSpace(), mTvPhone.getTextWithoutSpace(),//去掉银行卡、手机号码中的空格
                orderNo, mEdSmsCode.getText().toString());
    }

    @OnClick(R.id.tv_sms_code)
    public void onSmsClick() {
        // The presenter receives the card and phone numbers with the display spaces removed.
        String cardNum = mTvCardNumber.getTextWithoutSpace();
        String phoneNum = mTvPhone.getTextWithoutSpace();
        //发送短信验证码
        mPresenter.sendSmsCode(phoneNum, cardNum);
    }

    @Override
    public void showToast(String msg) {
        // Every toast also dismisses the loading dialog, so a message from the presenter ends the
        // spinner without a separate call.
        super.showToast(msg);
        cancelLoadingDialog();
    }

    @Override
    protected void onDestroy() {
        // The dialog and timer are torn down before super.onDestroy, and
        // ActivityManagerUtil.release runs on every destroy.
        cancelLoadingDialog();
        cancelSmsCountDown();
        ActivityManagerUtil.release();
        super.onDestroy();
    }

    public void onRepaySuccess(String msg) {
        // Posts the plain String "repayment_detail", then closes the dialog and the screen.
        EventBus.getDefault().post("repayment_detail");
        cancelLoadingDialog();
        finish();
    }

    public void onRepayFail(String msg) {
        // The showToast override also dismisses the loading dialog before "payFail" is posted and
        // the screen closes.
        showToast(msg);
        EventBus.getDefault().post("payFail");
        finish();
    }

    public void showToastAndSetOrderNo(String msg, String orderNo) {
        showToast(msg);
        // The stored order number is sent with the next confirm click.
        this.orderNo = orderNo;
    }
}
