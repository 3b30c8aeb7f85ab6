/*
 * Sends the customer number, name, ID card number, phone and verification code to
 * CheckIdentityModel. Any response that reaches getData shows its message as a toast and then
 * calls gotoSetPassword, without the response body being inspected. A network failure calls
 * mView.netError.
 */
package com.taldatec.loan.ui.usercenter.presenter;

import com.taldatec.loan.base.BaseEntity;
import com.taldatec.loan.base.RxPresenter;
import com.taldatec.loan.ui.usercenter.activity.CheckIdentityActivity;
import com.taldatec.loan.ui.usercenter.bean.BusinessIdentyCheckInfo;
import com.taldatec.loan.ui.usercenter.model.CheckIdentityModel;
import com.taldatec.loan.utils.net.CommonSubscriber;

import javax.inject.Inject;

/**
 * 身份校验
 */

public class CheckIdentityPresenter extends RxPresenter<CheckIdentityActivity,CheckIdentityModel> {
    @Inject
    public CheckIdentityPresenter(){

    }
    public void checkIdentity(String customerNO
                               , String name, String idCardNo, String cellPhoneNo, String verificationCode) {
        // None of the fields is checked for emptiness before this request is made.
        mModel.checkIdentity(customerNO,  name, idCardNo, cellPhoneNo,verificationCode, new CommonSubscriber() {
            @Override
            public void netConnectError() {
                mView.netError();
            }

            @Override
            public void showExtraOp(String message) {

            }

            @Override
            public void getData(BaseEntity baseEntity) {
                onCheckResult((BusinessIdentyCheckInfo) baseEntity);
            }
            public void onCheckResult(BusinessIdentyCheckInfo info){
                mView.showToast(info.message);
                mView.gotoSetPassword();
            }
        });
    }
}
