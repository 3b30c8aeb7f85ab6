/*
 * Runs an operator verification flow for JDAuthenActivity through the injected PhoneOperatorModel,
 * with an anonymous subscriber per request whose callbacks update mView. The flow starts by
 * fetching a token for the current customer and then submits the operator details. The process
 * code in the reply decides the next step: submit the task straight away, move the screen to an
 * SMS code step, or show the server text and fetch a fresh token. The view is expected to open the
 * loading dialog before a request; the direct-submit branch leaves it open until
 * submitVerificationCode replies. A successful submission ends in a non-cancelable animated dialog
 * whose button finishes the activity.
 */
package com.taldatec.loan.ui.usercenter.presenter;

import android.app.Dialog;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.taldatec.loan.R;
import com.taldatec.loan.base.BaseEntity;
import com.taldatec.loan.base.RxPresenter;
import com.taldatec.loan.ui.usercenter.activity.JDAuthenActivity;
import com.taldatec.loan.ui.usercenter.bean.OperatorTokenBean;
import com.taldatec.loan.ui.usercenter.bean.PhoneOperator;
import com.taldatec.loan.ui.usercenter.bean.PhoneOperatorBean;
import com.taldatec.loan.ui.usercenter.model.PhoneOperatorModel;
import com.taldatec.loan.utils.AndroidUtil;
import com.taldatec.loan.utils.ToastUtils;
import com.taldatec.loan.utils.net.Common2Subscriber;
import com.taldatec.loan.utils.net.CommonSubscriber;

import javax.inject.Inject;

public class JDAuthenPresenter extends RxPresenter<JDAuthenActivity, PhoneOperatorModel> {

    @Inject
    public JDAuthenPresenter() {

    }

    /**
     * Fetches the token for the customer id from AndroidUtil and passes it on only when both the
     * bean and its data are non-null; otherwise the reply is dropped with nothing shown.
     * verifyPhoneOperator calls this again after failed verifications. Unlike the other requests,
     * no loading dialog is closed here.
     */
    public void requestOperatorToken() {
        mModel.loadJingDongAuthInfo(AndroidUtil.getCustomerId(), new CommonSubscriber() {
            @Override
            public void getData(BaseEntity data) {
                // The subscriber is raw, so the entity arrives as BaseEntity and is cast to the
                // OperatorTokenBean the model is expected to deliver.
                onOperatorToken((OperatorTokenBean) data);
            }

            public void onOperatorToken(OperatorTokenBean bean) {
                if (bean != null && bean.getData() != null) {
                    mView.handleOperatorToken(bean);
                }
            }

            @Override
            public void showExtraOp(String message) {
                mView.showToast(message);
            }

            @Override
            public void netConnectError() {
                mView.showToast("网络异常");
            }
        });
    }

    /**
     * 验证运营商
     */
    public void verifyPhoneOperator(PhoneOperatorBean bean) {
        // Sends the operator details and chooses the next step from the process code in the
        // reply's data.
        mModel.loadPhoneOperator(bean, new Common2Subscriber() {
            @Override
            public void getData(Object data) {
                handleOperator((PhoneOperator) data);
            }

            public void handleOperator(PhoneOperator operator) {
                if (operator != null && operator.getData() != null) {
                    // Code 10008 submits at once, using the bean's token as the task id with the
                    // fixed code "06003", and keeps the loading dialog up for
                    // submitVerificationCode to close. Codes 10002, 10017 and 10018 move to the
                    // code step. Any other code shows the content text and requests a new token;
                    // for example, code 10017 closes the dialog and calls switchToCodeStep without
                    // another request.
                    if (10008 == operator.getData().getProcess_code()) {
                        // 直接提交任务
                        submitVerificationCode(bean.getToken(), "06003");
                    } else if (10002 == operator.getData().getProcess_code()
                            || 10017 == operator.getData().getProcess_code()
                            || 10018 == operator.getData().getProcess_code()) {
                        // 需要输入短信验证码
                        mView.cancelLoadingDialog();
                        mView.switchToCodeStep();
                    } else {
                        // 提示并重新获取token
                        mView.cancelLoadingDialog();
                        ToastUtils.showLong(operator.getData().getContent());
                        requestOperatorToken();
                    }
                } else {
                    // A null reply or null data requests a new token first and then shows the
                    // server message if there is one; a null reply shows no toast at all.
                    mView.cancelLoadingDialog();
                    requestOperatorToken();
                    if (operator != null && !TextUtils.isEmpty(operator.getMessage())) {
                        ToastUtils.showLong(operator.getMessage());
                    }
                }
            }

            // Unlike requestSmsCode, a network failure here only closes the loading dialog and
            // shows no toast.
            @Override
            public void netConnectError() {
                mView.cancelLoadingDialog();
            }
        });
    }

    /**
     * 请求短信验证码
     */
    public void requestSmsCode(PhoneOperatorBean bean) {
        // Sends the bean through the same loadPhoneOperator call as verifyPhoneOperator, but
        // judges the reply only by isSuccess, not by process code.
        mModel.loadPhoneOperator(bean, new Common2Subscriber() {
            @Override
            public void getData(Object data) {
                onSmsResult((PhoneOperator) data);
            }

            public void onSmsResult(PhoneOperator operator) {
                // The dialog is closed before any branch runs. On success, a toast appears and the
                // countdown starts; a failed reply with an empty message, or a null reply, shows
                // nothing.
                mView.cancelLoadingDialog();
                if (operator != null && operator.isSuccess()) {
                    mView.showToast("短信已发送");
                    mView.startCountDown();
                } else if (operator != null && !TextUtils.isEmpty(operator.getMessage())) {
                    mView.showToast(operator.getMessage());
                }
            }

            @Override
            public void netConnectError() {
                mView.cancelLoadingDialog();
                mView.showToast("网络异常");
            }
        });
    }

    /**
     * 提交验证码
     */
    public void submitVerificationCode(String taskId, String code) {
        // Saves the task id with the given code; verifyPhoneOperator also calls this for process
        // code 10008. On failure it uses ToastUtils.showLong instead of mView.showToast, and every
        // path closes the loading dialog first.
        mModel.saveTaskId(taskId, code, new CommonSubscriber<BaseEntity>() {
            @Override
            public void getData(BaseEntity data) {
                mView.cancelLoadingDialog();
                showSuccessDialog();
            }

            @Override
            public void showExtraOp(String message) {
                mView.cancelLoadingDialog();
                ToastUtils.showLong(message);
            }

            @Override
            public void netConnectError() {
                mView.cancelLoadingDialog();
                ToastUtils.showLong("网络异常");
            }
        });
    }


    /**
     * Builds the success dialog with the activity mView as its context and starts the success
     * animation before showing it.
     */
    public void showSuccessDialog() {
        final Dialog dialog = new Dialog(mView, R.style.custom_dialog);
        View root = View.inflate(mView, R.layout.dialog_jd_success, null);
        ImageView successImage = (ImageView) root.findViewById(R.id.img_success);
        // The cast requires the img_success image in dialog_jd_success to hold an
        // AnimationDrawable; setOneShot(true) plays the frames once and stops on the last one
        // instead of looping.
        final AnimationDrawable drawable = (AnimationDrawable) successImage.getDrawable();
        drawable.setOneShot(true);
        drawable.start();
        ((TextView) root.findViewById(R.id.tv_next)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawable.stop();
                dialog.cancel();
                mView.finish();
            }
        });
        // With back press and outside touches both disabled, the tv_next button is the only way
        // out; it stops the animation, cancels the dialog and finishes the activity.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setContentView(root);
        dialog.show();
    }
}
