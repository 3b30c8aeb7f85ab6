/*
 * Runs the one-page card binding form. Choosing a bank goes through SelectBankActivity, asking for
 * an SMS code sends the current phone and card number, and binding submits the form. The presenter
 * calls back onSmsCodeSending, onSmsCodeSent or onSmsCodeFailed, then onBindSuccess. The SMS step
 * stores the phone, card number and order number that the bind request later needs, so the code
 * must be requested before binding.
 */
package com.taldatec.loan.ui.usercenter.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.EditText;
import android.widget.TextView;

import com.taldatec.loan.R;
import com.taldatec.loan.app.component.FragmentComponent;
import com.taldatec.loan.base.BaseFragment;
import com.taldatec.loan.ui.usercenter.activity.SelectBankActivity;
import com.taldatec.loan.ui.usercenter.bean.MessageEvent;
import com.taldatec.loan.ui.usercenter.presenter.BindCardPresenter2;
import com.taldatec.loan.widget.ContentWithSpaceEditText;

import org.greenrobot.eventbus.EventBus;

import butterknife.BindView;

/**
 * 绑定银行卡 on one page: holder, bank, card number, phone and SMS code.
 */
public class BindCardFragment extends BaseFragment<BindCardPresenter2> {

    /**
     * Request code for SelectBankActivity, checked in onActivityResult together with the result
     * code.
     */
    private static final int REQUEST_SELECT_BANK = 1;
    /**
     * The code SelectBankActivity answers with.
     */
    private static final int RESULT_BANK_SELECTED = 222222;

    @BindView(R.id.text_bind_name)
    TextView mTextBindName;
    @BindView(R.id.text_bind_select_bank)
    TextView mTextBindSelectBank;
    @BindView(R.id.text_bind_card_number)
    ContentWithSpaceEditText mTextBindCardNumber;
    @BindView(R.id.text_bind_phone)
    ContentWithSpaceEditText mTextBindPhone;
    @BindView(R.id.text_bind_sms_code)
    EditText mTextBindSmsCode;
    @BindView(R.id.text_get_sms_code)
    TextView mTextGetSmsCode;
    @BindView(R.id.bind)
    TextView mBind;

    /**
     * Filled only by a bank selection in onActivityResult and sent with the bind request.
     */
    private String bankId = "";
    /**
     * Phone and card number the SMS code was sent for; the bind checks the form still matches.
     */
    private String smsPhone = "";
    private String smsCardNo = "";
    /**
     * Order number from the SMS answer, passed to the bind request.
     */
    private String transNo = "";
    /**
     * Kept so onDestroyView can cancel a running countdown.
     */
    private CountDownTimer countDown;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bind_card;
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    protected void initView() {
        // The holder name comes from the "username" argument, read as a Serializable and turned
        // into text. Without it the field keeps its layout text.
        Bundle args = getArguments();
        if (args != null && args.getSerializable("username") != null) {
            mTextBindName.setText(String.valueOf(args.getSerializable("username")));
        }
    }

    public void onMIconNameNoticeClicked() {
        mPresenter.showBindNoticeDialog();
    }

    public void onMLayoutSelectBankClicked() {
        // Waits for a result under REQUEST_SELECT_BANK, and onActivityResult takes the chosen
        // bank.
        startActivityForResult(SelectBankActivity.class, null, REQUEST_SELECT_BANK);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three checks are needed: another request code, a cancelled pick or a missing intent
        // leaves the previous bank in place.
        if (requestCode == REQUEST_SELECT_BANK && resultCode == RESULT_BANK_SELECTED && data != null) {
            mTextBindSelectBank.setText(data.getStringExtra("bankName"));
            bankId = data.getStringExtra("bankId");
        }
    }

    public void onMTextGetSmsCodeClicked() {
        // Phone and card number are taken without the spaces the fields insert and stored before
        // sending, so the bind can compare them with the form.
        smsPhone = mTextBindPhone.getTextWithoutSpace();
        smsCardNo = mTextBindCardNumber.getTextWithoutSpace();
        mPresenter.sendSmsCode(smsPhone, smsCardNo);
    }

    public void onMBindClicked() {
        // Passes both the numbers stored at SMS time and the form's current numbers, plus the
        // trimmed SMS code and transNo. If no code was ever sent, the stored values and transNo
        // are still empty.
        mPresenter.submitBindCard(smsCardNo, smsPhone, mTextBindName.getText().toString(),
                mTextBindSelectBank.getText().toString(), bankId, mTextBindCardNumber.getTextWithoutSpace(),
                mTextBindPhone.getTextWithoutSpace(), mTextBindSmsCode.getText().toString().trim(), transNo);
    }

    public void onSmsCodeSending() {
        // Disabled first, so a second tap cannot send another code while one is in flight. Only
        // the countdown's end or a failure enables it again.
        mTextGetSmsCode.setEnabled(false);
        mTextGetSmsCode.setText("发送中...");
    }

    public void onSmsCodeSent(String remark, String transNo) {
        // Stored before the countdown starts so the bind request can use it at once.
        this.transNo = transNo;
        showToast(remark);
        // Counts 60 seconds in 1-second ticks. A new timer replaces the field each time a code is
        // sent.
        countDown = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division rounds down: 59 990 ms left shows "59s".
                mTextGetSmsCode.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                // The button comes back only when the countdown ends, so a new code can be asked
                // for at most once a minute.
                mTextGetSmsCode.setEnabled(true);
                mTextGetSmsCode.setText("重新获取");
            }
        }.start();
    }

    public void onSmsCodeFailed(String message) {
        showToast(message);
        // Clears the stored phone so the bind no longer matches this failed request. The stored
        // card number is left as it was.
        smsPhone = "";
        mTextGetSmsCode.setEnabled(true);
        mTextGetSmsCode.setText("获取验证码");
    }

    /**
     * The card is bound: card lists refresh and the binding screens close.
     */
    public void onBindSuccess() {
        // Both lists listen for "refresh_bankList" and reload. The second post, a plain String, is
        // for the screens of the binding steps.
        EventBus.getDefault().post(new MessageEvent("refresh_bankList", ""));
        EventBus.getDefault().post("close_bind_step");
    }

    @Override
    public void onDestroyView() {
        // Stops the ticks, which would otherwise keep writing to the label of a destroyed view.
        if (countDown != null) {
            countDown.cancel();
        }
        super.onDestroyView();
    }
}
