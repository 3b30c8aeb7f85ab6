/*
 * Sends a phone number and an int flag to CheckLoginModel, then passes the reply's successed value
 * to mView.jumpToNextPage, which leaves the choice of next page to the view. Each callback cancels
 * the view's loading dialog first.
 */
package com.taldatec.loan.ui.usercenter.presenter;

import com.taldatec.loan.base.BaseEntity;
import com.taldatec.loan.base.RxPresenter;
import com.taldatec.loan.ui.usercenter.activity.CheckLoginActivity;
import com.taldatec.loan.ui.usercenter.bean.CheckPhoneInfo;
import com.taldatec.loan.ui.usercenter.model.CheckLoginModel;
import com.taldatec.loan.utils.net.CommonSubscriber;

import javax.inject.Inject;

public class CheckLoginPresenter extends RxPresenter<CheckLoginActivity,CheckLoginModel> {

    @Inject
    public CheckLoginPresenter(){}

    public void checkPhone(String phone, int flag) {
        mModel.checkPhone(phone,flag, new CommonSubscriber() {
            @Override
            public void netConnectError() {
                // The loading dialog is closed on success, on a network error and on a server
                // error alike. Only the network error also shows a toast.
                mView.cancelLoadingDialog();
                mView.showToast("网络连接错误");
            }

            @Override
            public void showExtraOp(String message) {
                mView.cancelLoadingDialog();
            }

            @Override
            public void getData(BaseEntity baseEntity) {
                onCheckPhone((CheckPhoneInfo) baseEntity);
            }

            public void onCheckPhone(CheckPhoneInfo phoneInfo){
                mView.cancelLoadingDialog();
                mView.jumpToNextPage(phoneInfo.data.successed);
            }
        });
    }
}
