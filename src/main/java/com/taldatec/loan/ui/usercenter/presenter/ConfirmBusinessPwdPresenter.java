/*
 * Sends the requests to set, reset and check business-password identity through the injected
 * BusinessPwdModel, and turns each server reply into actions on ConfirmBusinessPwdActivity. Each
 * public method gives the model an anonymous CommonSubscriber. Its getData casts the BaseEntity to
 * that call's reply type. A state of 1 moves the activity to the next screen, and the reply's
 * remark is shown as a toast. Error codes and connection failures reach the view through
 * showExtraOp and netConnectError. The presenter keeps no state of its own. It uses the inherited
 * mModel and mView, so both must be set before any method is called.
 */
package com.taldatec.loan.ui.usercenter.presenter;

import com.taldatec.loan.base.BaseEntity;
import com.taldatec.loan.base.RxPresenter;
import com.taldatec.loan.ui.usercenter.model.BusinessPwdModel;
import com.taldatec.loan.ui.usercenter.activity.ConfirmBusinessPwdActivity;
import com.taldatec.loan.ui.usercenter.bean.BusinessIdentyCheckInfo;
import com.taldatec.loan.ui.usercenter.bean.ReSetBusiPwdInfo;
import com.taldatec.loan.ui.usercenter.bean.SetBusiPwdInfo;
import com.taldatec.loan.utils.net.CommonSubscriber;

import javax.inject.Inject;

/**
 * Remark: 验证身份界面的業務邏輯
 */
public class ConfirmBusinessPwdPresenter extends RxPresenter<ConfirmBusinessPwdActivity, BusinessPwdModel> {
    @Inject
    public ConfirmBusinessPwdPresenter() {

    }

    public void setBusinessPwd(String phone, String pwd, String code) {
        // The callbacks run when the model delivers the reply. getData casts the result to
        // SetBusiPwdInfo, so this call must deliver that type or the cast throws
        // ClassCastException.
        mModel.setBusinessPassword(phone, pwd, code, new CommonSubscriber() {
            @Override
            public void getData(BaseEntity result) {
                handleSetPwdResult((SetBusiPwdInfo) result);
            }

            public void handleSetPwdResult(SetBusiPwdInfo setBusiPwdInfo) {
                /**  1  设置业务密码成功 */
                if (setBusiPwdInfo.getData().getState() == 1){
                    // State 1 means success, and the view moves on before the remark is toasted.
                    // Any other state only shows the remark, so the user stays on this screen.
                    mView.goToNextScreen();
                    mView.showToast(setBusiPwdInfo.getData().getRemark());
                }else{
                    mView.showToast(setBusiPwdInfo.getData().getRemark());
                }
            }

            @Override
            public void showExtraOp(String errorCode) {
                // The error code is passed straight to the toast, with no mapping to a message.
                mView.showToast(errorCode);
            }

            @Override
            public void netConnectError() {
                // Connection failures go to the view's own netError handler instead of a toast.
                mView.netError();
            }
        });
    }

    public void resetBusinessPwd(String phone, String code, String oldPwd, String newPwd) {
        // The flow is the same as setBusinessPwd, but the result must be a ReSetBusiPwdInfo. The
        // old and new passwords are sent together with the phone and code.
        mModel.resetBusinessPassword(phone, code, oldPwd, newPwd, new CommonSubscriber() {
            @Override
            public void getData(BaseEntity result) {
                handleResetPwdResult((ReSetBusiPwdInfo)result);
            }

            public void handleResetPwdResult(ReSetBusiPwdInfo setBusiPwdInfo) {
                /**  1  设置业务密码成功 */
                if (setBusiPwdInfo.getData().getState() == 1){
                    mView.goToNextScreen();
                    mView.showToast(setBusiPwdInfo.getData().getRemark());
                }else{
                    mView.showToast(setBusiPwdInfo.getData().getRemark());
                }
            }

            @Override
            public void showExtraOp(String errorCode) {
                mView.showToast(errorCode);
            }

            @Override
            public void netConnectError() {
                mView.netError();
            }
        });
    }

    /**
     * 验证身份
     */
    public void verifyBusinessIdentity(String identityId, String realName, String cardNo,
                                       String mobile, String mobileCode, String password, String ensurePassword){
        mModel.verifyIdentity(identityId, realName, cardNo, mobile, mobileCode, password, ensurePassword, new CommonSubscriber() {
            @Override
            public void getData(BaseEntity result) {
                handleIdentityResult((BusinessIdentyCheckInfo) result);
            }

            public void handleIdentityResult(BusinessIdentyCheckInfo businessIdentyCheckInfo) {
                // The other two handlers toast only inside each branch. Here the remark is toasted
                // first, on both outcomes, and navigation follows only when the state is 1.
                mView.showToast(businessIdentyCheckInfo.getData().getRemark());
                /**  1  验证成功 */
                if (businessIdentyCheckInfo.getData().getState() == 1){
                    mView.goToNextScreen();
                }
            }

            @Override
            public void showExtraOp(String errorCode) {
                mView.showToast(errorCode);
            }

            @Override
            public void netConnectError() {
                mView.netError();
            }
        });
    }
}
