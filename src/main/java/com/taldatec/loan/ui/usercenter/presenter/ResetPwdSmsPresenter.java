/*
 * Asks for an SMS code for a password reset and checks the code the user enters, through the
 * injected SmsModel. Both methods give the model an anonymous CommonSubscriber whose getData casts
 * the reply to GetSmsInfo and shows its message when it is not null. Each acts further only when
 * data.successed is true: sending starts the view's countdown, and checking closes the loading
 * dialog and moves to the next step. Error codes are shown as toasts, and connection failures show
 * a fixed message. Neither method keeps state between calls.
 */
package com.taldatec.loan.ui.usercenter.presenter;

import com.taldatec.loan.base.BaseEntity;
import com.taldatec.loan.base.RxPresenter;
import com.taldatec.loan.ui.usercenter.model.SmsModel;
import com.taldatec.loan.ui.usercenter.activity.ResetPwdSmsActivity;
import com.taldatec.loan.ui.usercenter.bean.GetSmsInfo;
import com.taldatec.loan.utils.net.CommonSubscriber;

import javax.inject.Inject;

/**
 * Remark: 重置密码 短信验证 界面的業務邏輯
 */
public class ResetPwdSmsPresenter extends RxPresenter<ResetPwdSmsActivity,SmsModel>{
    @Inject
    public ResetPwdSmsPresenter(){

    }

    /**
     * 重置密码 发送短信验证码
     */
    public void sendResetSms(String mobile,String code,String random,String visualImgId,int binding){
        // All five arguments are passed to the model unchanged.
        mModel.getSmsCode(mobile, code, random, visualImgId, binding, new CommonSubscriber() {
            @Override
            public void getData(BaseEntity result) {
                handleSmsResult((GetSmsInfo) result);

            }

            public void handleSmsResult(GetSmsInfo result) {
                if (result.message != null){
                    mView.showToast(result.message);
                }
                // The countdown starts only when data.successed is true. A failed send only shows
                // the message, if there is one.
                if (result.data.successed) {
                    mView.startCountDown();
                }
            }

            @Override
            public void showExtraOp(String errorCode){
                mView.showToast(errorCode);
            }

            @Override
            public void netConnectError() {
                // This fixed text is used here, while ConfirmBusinessPwdPresenter calls the view's
                // netError instead.
                mView.showToast("网络连接错误");
            }
        });
    }

    /**
     * 验证验证码的正确性
     */
    public void verifySmsCode(String phone,String mobileCode){
        mModel.checkSmsCode(phone, mobileCode, new CommonSubscriber() {
            @Override
            public void getData(BaseEntity result) {
                handleVerifyResult((GetSmsInfo) result);
            }

            public void handleVerifyResult(GetSmsInfo result) {
                if (result.message != null){
                    mView.showToast(result.message);
                }
                if (result.data.successed) {
                    // The loading dialog is closed before moving on, and only on success.
                    mView.cancelLoadingDialog();
                    mView.goToNextStep();
                }
            }

            @Override
            public void showExtraOp(String errorCode){
                mView.showToast(errorCode);
            }

            @Override
            public void netConnectError() {
                mView.showToast("网络连接错误");
            }
        });
    }
}
