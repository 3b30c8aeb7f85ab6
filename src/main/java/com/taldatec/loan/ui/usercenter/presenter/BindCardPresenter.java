/*
 * Presenter for the card binding screens. The user types a card number in BindCardStep1Activity or
 * confirms a scanned one in ConfirmBankActivity. fetchBankInfo looks the number up and returns the
 * bank data to the screen that asked. bindCard and submitBindCard wrap the card in a BindStep1 for
 * BindCardStep2Activity, where bindBankCard sends the bind request. mView is typed as
 * BaseActivity, so each method that casts it may only be called from the screen it expects. Two
 * dialogs show the cardholder note and the withholding agreement.
 */
package com.taldatec.loan.ui.usercenter.presenter;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.taldatec.loan.R;
import com.taldatec.loan.app.config2.NetworkModule;
import com.taldatec.loan.base.BaseActivity;
import com.taldatec.loan.base.RxPresenter;
import com.taldatec.loan.ui.usercenter.activity.BindCardStep1Activity;
import com.taldatec.loan.ui.usercenter.activity.BindCardStep2Activity;
import com.taldatec.loan.ui.usercenter.activity.ConfirmBankActivity;
import com.taldatec.loan.ui.usercenter.activity.UserLoadH5Activity;
import com.taldatec.loan.ui.usercenter.bean.BankInfoEntity;
import com.taldatec.loan.ui.usercenter.bean.BindResult;
import com.taldatec.loan.ui.usercenter.bean.BindStep1;
import com.taldatec.loan.ui.usercenter.model.BindCardModel;
import com.taldatec.loan.utils.net.CommonSubscriber;
import com.taldatec.loan.utils.prefs.PreferencesHelper;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Inject;

/**
 * Card binding from the user centre: BindCardStep1Activity and ConfirmBankActivity look the card
 * up and carry it to BindCardStep2Activity, which binds it with the reserved phone number.
 */
public class BindCardPresenter extends RxPresenter<BaseActivity, BindCardModel> {
    /**
     * Set by UserCenterPresenterMembersInjector2 after the constructor returns.
     */
    @Inject
    PreferencesHelper preferencesHelper;

    /**
     * Context for building the two dialogs and inflating their layouts; network calls go through
     * mModel, not this field.
     */
    private final RxAppCompatActivity activity;

    @Inject
    public BindCardPresenter(RxAppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * 持卡人说明
     */
    public void showNameNotice() {
        // Only the text_know button dismisses it in code. The dialog keeps the default cancelable
        // setting, so back also closes it.
        final Dialog dialog = new Dialog(activity, R.style.custom_dialog);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_bind_notice, null);
        view.findViewById(R.id.text_know).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * 代扣服务协议
     */
    public void showAgreement() {
        // Unlike the notice dialog, this one is made non-cancelable below, so the user leaves it
        // only through text_confirm.
        final Dialog dialog = new Dialog(activity, R.style.custom_dialog);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_bind_tip, null);
        view.findViewById(R.id.text_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.text_withholding).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the agreement page in UserLoadH5Activity with a title and a URL built on
                // NetworkModule.webHostUrl. The dialog is not dismissed here, so it is still
                // showing when the user comes back.
                Bundle bundle = new Bundle();
                bundle.putString("activity_title", "代扣服务协议");
                bundle.putString("webview_url", NetworkModule.webHostUrl + "/FlashLoanH5/html/page/my/xieyi_daikou.html");
                mView.startActivity(UserLoadH5Activity.class, bundle);
            }
        });
        dialog.setContentView(view);
        // Not cancelable, so back presses and outside touches are ignored until text_confirm is
        // pressed.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Step 1: looks up the typed card; BindCardStep1Activity then submits it with the bank found.
     */
    public void checkBankCard(String cardNumber, boolean isCardPay) {
        // Both entry points share fetchBankInfo. Passing false routes the answer to
        // BindCardStep1Activity.
        fetchBankInfo(cardNumber, false);
    }

    /**
     * Scanned card: looks up the confirmed number; ConfirmBankActivity then submits it.
     */
    public void queryBankInfo(String bankNum, boolean isCardPay) {
        // Passing true routes the answer to ConfirmBankActivity.
        fetchBankInfo(bankNum, true);
    }

    private void fetchBankInfo(String cardNumber, final boolean fromConfirm) {
        // TextUtils.isEmpty also accepts null. An empty or null number is refused with a toast
        // before the loading dialog opens, so there is no dialog to cancel.
        if (TextUtils.isEmpty(cardNumber)) {
            mView.showToast("请输入银行卡号");
            return;
        }
        // Every callback below cancels this dialog first. A new exit path must do the same, or the
        // dialog stays on screen.
        mView.showLoadingDialog();
        mModel.fetchBankInfo(cardNumber, preferencesHelper.getCustomerId(), new CommonSubscriber<BankInfoEntity>() {
            @Override
            public void getData(BankInfoEntity info) {
                mView.cancelLoadingDialog();
                // Null data ends the call quietly after the dialog closes, and neither screen is
                // told anything.
                if (info.getData() == null) {
                    return;
                }
                // fromConfirm decides the cast: true requires mView to be a ConfirmBankActivity,
                // false a BindCardStep1Activity. A mismatch throws ClassCastException.
                if (fromConfirm) {
                    ((ConfirmBankActivity) mView).submitBankInfo(info.getData());
                } else {
                    ((BindCardStep1Activity) mView).submitBankCard(info.getData());
                }
            }

            @Override
            public void showExtraOp(String message) {
                mView.cancelLoadingDialog();
                mView.showToast(message);
            }

            @Override
            public void netConnectError() {
                mView.cancelLoadingDialog();
                mView.netError();
            }
        });
    }

    /**
     * Step 1 done: carries the card to step 2.
     */
    public void bindCard(String name, String cardNumber, String bankName, String cardType, boolean isHome, String apId, String packId) {
        ((BindCardStep1Activity) mView).goToStep2(new BindStep1(name, cardNumber, isHome, bankName, cardType, apId, packId));
    }

    /**
     * Scanned card confirmed: carries it to step 2.
     */
    public void submitBindCard(String name, String cardNumber, String bankName, String cardType, boolean isHome, String apId, String packId) {
        ((ConfirmBankActivity) mView).navigateToStep2(new BindStep1(name, cardNumber, isHome, bankName, cardType, apId, packId));
    }

    /**
     * Step 2: binds the card with the reserved phone number.
     */
    public void bindBankCard(String phone, BindStep1 bindStep) {
        // Only the length is checked. Any 11-character string passes, while a 10-character one, an
        // empty one or null gets the toast, and nothing is sent.
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            mView.showToast("请输入正确手机号码");
            return;
        }
        // A null bindStep returns without a toast or a request, after the phone check above has
        // already passed.
        if (bindStep == null) {
            return;
        }
        mView.showLoadingDialog();
        // The model hands its third and fourth arguments on swapped: bind gets customerId, card number, phone, no SMS.
        mModel.bindCard("", preferencesHelper.getCustomerId(), "", bindStep.cardNum, "", phone, "",
                new CommonSubscriber<BindResult>() {
                    @Override
                    public void getData(BindResult result) {
                        mView.cancelLoadingDialog();
                        // Only isBind equal to "0" counts as failure and shows the server's
                        // remark. Any other value, and also null data, finishes binding. For
                        // example, data with isBind "1" calls finishBinding, and a null data
                        // object does too.
                        if (result.getData() != null && "0".equals(result.getData().getIsBind())) {
                            mView.showToast(result.getData().getRemark());
                        } else {
                            ((BindCardStep2Activity) mView).finishBinding();
                        }
                    }

                    // Server messages and network errors both close the dialog first and leave the
                    // user on step 2 to try again.
                    @Override
                    public void showExtraOp(String message) {
                        mView.cancelLoadingDialog();
                        mView.showToast(message);
                    }

                    @Override
                    public void netConnectError() {
                        mView.cancelLoadingDialog();
                        mView.netError();
                    }
                });
    }
}
