/*
 * Drives the bank-card binding form shown in a fragment. It checks the form fields, asks the model
 * to send a binding SMS code or to submit the binding, and turns each network outcome into a view
 * callback or a short-lived dialog. The fragment passed to the constructor supplies the Activity
 * on which every dialog and intent is built, while mView and mModel come from the RxPresenter
 * base. The flow expects sendSmsCode to run first, since submitBindCard requires the phone and
 * card number entered now to match the ones the code was requested for.
 */
package com.taldatec.loan.ui.usercenter.presenter;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.taldatec.loan.R;
import com.taldatec.loan.app.config2.NetworkModule;
import com.taldatec.loan.base.BaseEntity;
import com.taldatec.loan.base.RxPresenter;
import com.taldatec.loan.ui.usercenter.activity.UserLoadH5Activity;
import com.taldatec.loan.ui.usercenter.bean.BindResult;
import com.taldatec.loan.ui.usercenter.bean.SmsCodeEntity;
import com.taldatec.loan.ui.usercenter.fragment.BindCardFragment;
import com.taldatec.loan.ui.usercenter.model.BindCardFragmentModel;
import com.taldatec.loan.utils.AndroidUtil;
import com.taldatec.loan.utils.net.CommonSubscriber;
import com.taldatec.loan.utils.prefs.PreferencesHelper;
import com.trello.rxlifecycle2.components.support.RxFragment;

import javax.inject.Inject;

/**
 * 绑卡
 */

public class BindCardPresenter2 extends RxPresenter<BindCardFragment, BindCardFragmentModel> {
    /**
     * Set by the members injector after construction. submitBindCard reads the customer id from
     * it, so injection must finish before that call.
     */
    @Inject
    PreferencesHelper preferencesHelper;

    /**
     * Kept so getActivity() can serve as the context for dialogs and intents, which means the
     * fragment must still be attached whenever a dialog method runs.
     */
    private RxFragment fragment;

    public void release() {

    }
    @Inject
    public BindCardPresenter2(RxFragment fragment){
        this.fragment = fragment;
    }

    /**
     * 绑定银行卡须知
     */
    public void showBindNoticeDialog() {
        // A new dialog is built on each call. The only close action wired here is a click on
        // text_know; cancelability keeps the Dialog default.
        final Dialog dialog = new Dialog(fragment.getActivity(), R.style.custom_dialog);
        View view = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.dialog_bind_notice, null);
        TextView textKnow = (TextView) view.findViewById(R.id.text_know);

        textKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);

        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * 提交绑卡
     *
     */
    public void submitBindCard(String checkCardNo, String smsPhone, String name, String bankName, String bankId,
                               String bankCardNum, String phone, String codeInput, String orderNo) {

        // Checks run in this order and stop at the first failure, showing one toast. For example,
        // a full form whose phone differs from smsPhone stops at the phone check, even if the card
        // number is also wrong. An empty smsPhone means no code has been requested yet. The two
        // equals calls cannot throw, because phone and bankCardNum are already known to be
        // non-empty, and a null checkCardNo just fails the comparison.
        if (TextUtils.isEmpty(name)) {
            mView.showToast("请输入持卡人姓名");
        } else if (TextUtils.isEmpty(bankName)) {
            mView.showToast("请选择银行");
        } else if (TextUtils.isEmpty(bankCardNum)) {
            mView.showToast("请输入银行卡号");
        } else if (TextUtils.isEmpty(phone)) {
            mView.showToast("请输入手机号");
        } else if (TextUtils.isEmpty(codeInput)) {
            mView.showToast("请输入验证码");
        } else if (TextUtils.isEmpty(smsPhone)) {
            mView.showToast("请获取手机验证码");
        } else if (!phone.equals(smsPhone)) {
            mView.showToast("请输入正确手机号码");
        } else if (!bankCardNum.equals(checkCardNo)) {
            mView.showToast("请输入正确银行卡号");
        } else {
            // Read from the injected preferences, not from AndroidUtil as in sendSmsCode, so
            // preferencesHelper must already be set.
            String customerId = preferencesHelper.getCustomerId();
            mModel.bindCard(customerId, bankId, bankCardNum, orderNo, phone, codeInput, new CommonSubscriber() {
                @Override
                public void getData(BaseEntity baseEntity) {
                    // The cast assumes that the model delivers a BindResult for this request.
                    onBindResult((BindResult) baseEntity);
                }

                public void onBindResult(BindResult bingResult) {
                    if (bingResult.getData() != null) {
                        String isBind = bingResult.getData().getIsBind();
                        String remark = bingResult.getData().getRemark();

                        // An isBind of "1" shows the success dialog and "0" shows the failure
                        // dialog with the server remark. Any other value, or null data, shows
                        // nothing and leaves the form as it is.
                        if ("1".equals(isBind)) {
                            showBindSuccessDialog();
                        } else if ("0".equals(isBind)) {
                            showBindFailDialog(remark);
                        }
                    }

                }


                @Override
                public void netConnectError() {
                    // A network failure and a server-side error both end in the failure dialog,
                    // one with fixed text and the other with the server's message.
                    showBindFailDialog("网络连接错误");
                }

                @Override
                public void showExtraOp(String message) {
                    showBindFailDialog(message);
                }
            });
        }

    }


    /**
     * 绑定银行卡成功弹出框
     */
    public void showBindSuccessDialog() {
        final Dialog dialog = new Dialog(fragment.getActivity(), R.style.custom_dialog);
        View view = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.dialog_bind_success, null);
        dialog.setContentView(view);
        if (!dialog.isShowing()) {
            dialog.show();
            // Handler() with no argument binds to the calling thread's Looper and throws if there
            // is none, so this method must run on a Looper thread such as the main thread.
            Handler handler = new Handler();
            // After 1500 ms the dialog closes, and only then is mView.onBindSuccess called, so the
            // view reacts once the confirmation has been on screen.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dialog.dismiss();
                    mView.onBindSuccess();

                }
            }, 1500);
        }
    }


    /**
     * 绑定银行卡失败弹出框
     *
     */
    public void showBindFailDialog(String failReason) {
        // Shows failReason, which is a server remark, a server message or the fixed network text.
        // The dialog closes itself after 1500 ms with no view callback, so the user stays on the
        // form.
        final Dialog dialog = new Dialog(fragment.getActivity(), R.style.custom_dialog);
        View view = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.dialog_bind_fail, null);
        TextView textReason = (TextView) view.findViewById(R.id.text_reason_show);
        textReason.setText(failReason);
        dialog.setContentView(view);
        if (!dialog.isShowing()) {
            dialog.show();
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dialog.dismiss();
                }
            }, 1500);
        }
    }

    /**
     * 发送绑卡短信验证码
     *
     */
    public void sendSmsCode(String phoneInput, String bankCardNum) {
        // The phone is checked before the card number, and only the first empty field gets a
        // toast.
        if (TextUtils.isEmpty(phoneInput)) {
            mView.showToast("请输入手机号码");
        } else if (TextUtils.isEmpty(bankCardNum)) {
            mView.showToast("请输入银行卡号");
        } else {
            // Called before the request starts. Every callback overridden below then ends in
            // either onSmsCodeSent or onSmsCodeFailed.
            mView.onSmsCodeSending();
            String customerId = AndroidUtil.getCustomerId();
            mModel.fetchBindSmsCode(customerId, bankCardNum, phoneInput, new CommonSubscriber() {

                @Override
                public void netConnectError() {
                    mView.onSmsCodeFailed("网络连接错误");
                }

                @Override
                public void showExtraOp(String message) {
                    mView.onSmsCodeFailed(message);
                }

                @Override
                public void getData(BaseEntity baseEntity) {
                    onSmsCodeResult((SmsCodeEntity) baseEntity);
                }

                public void onSmsCodeResult(SmsCodeEntity smsCodeEntity) {
                    if (smsCodeEntity.getData() != null) {
                        // A state of "1" passes the remark and transNo to the view. Any other
                        // state reports the remark as a failure, and null data is reported as a
                        // network error.
                        if ("1".equals(smsCodeEntity.getData().getState())) {
                            mView.onSmsCodeSent(smsCodeEntity.getData().getRemark(), smsCodeEntity.getData().getTransNo());
                        } else {
                            mView.onSmsCodeFailed(smsCodeEntity.getData().getRemark());
                        }
                    } else {
                        mView.onSmsCodeFailed("网络连接错误");
                    }
                }
            });
        }
    }

    /**
     * 代扣服务协议弹出层
     */
    public void showAgreementDialog() {
        final Dialog dialog = new Dialog(fragment.getActivity(), R.style.custom_dialog);
        View view = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.dialog_bind_tip, null);
        // setCancelable(false) below means the back key and outside touches do not close this
        // dialog, so text_confirm is the only way to dismiss it.
        TextView textConfirm = (TextView) view.findViewById(R.id.text_confirm);
        TextView textWithholding = (TextView) view.findViewById(R.id.text_withholding);

        textConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        textWithholding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the agreement page in UserLoadH5Activity on top of the dialog without
                // dismissing it. The title and page address travel as Bundle extras under
                // activity_title and webview_url.
                Bundle bundle = new Bundle();
                bundle.putString("activity_title", "代扣服务协议");
                bundle.putString("webview_url", NetworkModule.webHostUrl + "/FlashLoanH5/html/page/my/xieyi_daikou.html");
                Intent intent = new Intent(fragment.getActivity(), UserLoadH5Activity.class);
                intent.putExtras(bundle);
                fragment.getActivity().startActivity(intent);
            }
        });

        dialog.setContentView(view);
        dialog.setCancelable(false);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }
}
