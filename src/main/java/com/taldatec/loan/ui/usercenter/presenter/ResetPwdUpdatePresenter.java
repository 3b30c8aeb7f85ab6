/*
 * Submits a forgotten-password change through LoginModel2.findPassword and logs the user out once
 * a reply arrives. getData casts the reply to GetSmsInfo. Error codes and connection failures
 * become toasts.
 */
package com.taldatec.loan.ui.usercenter.presenter;

import com.taldatec.loan.base.BaseEntity;
import com.taldatec.loan.base.RxPresenter;
import com.taldatec.loan.ui.usercenter.model.LoginModel2;
import com.taldatec.loan.ui.usercenter.activity.ResetPwdUpdateActivity;
import com.taldatec.loan.ui.usercenter.bean.GetSmsInfo;
import com.taldatec.loan.utils.net.CommonSubscriber;

import javax.inject.Inject;

/**
 * Remark: 重置密码 设置新密码 界面的業務邏輯
 */
public class ResetPwdUpdatePresenter extends RxPresenter<ResetPwdUpdateActivity, LoginModel2> {

    @Inject
    public ResetPwdUpdatePresenter() {

    }

    /**
     * 忘记密码
     */
    public void updatePassword(String phone, String code, String pwd, int type) {
        // The type argument is passed to the model unchanged, along with the phone, the code and
        // the new password.
        mModel.findPassword(phone, code, pwd, type, new CommonSubscriber() {
            @Override
            public void getData(BaseEntity result) {
                handleUpdateResult((GetSmsInfo) result);

            }

            public void handleUpdateResult(GetSmsInfo updateInfo) {
                // No success flag is read here. Any reply that reaches getData shows its message
                // and then logs out.
                mView.showToast(updateInfo.message);
                mView.logout();
            }

            @Override
            public void showExtraOp(String errorCode) {
                mView.showToast(errorCode);
            }

            @Override
            public void netConnectError() {
                mView.showToast("网络连接错误");
            }
        });
    }
}
