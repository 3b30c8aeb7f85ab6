package com.taldatec.loan.ui.usercenter.presenter;

import com.taldatec.loan.base.BaseEntity;
import com.taldatec.loan.base.RxPresenter;
import com.taldatec.loan.ui.usercenter.activity.ResetOldBusinessPwdActivity;
import com.taldatec.loan.ui.usercenter.bean.ReSetBusiPwdInfo;
import com.taldatec.loan.ui.usercenter.model.ResetBusinessPwdModel;
import com.taldatec.loan.utils.net.CommonSubscriber;

import javax.inject.Inject;

/**
 * Presenter for ResetOldBusinessPwdActivity, backed by ResetBusinessPwdModel.
 */
public class ResetOldBusinessPwdPresenter extends RxPresenter<ResetOldBusinessPwdActivity, ResetBusinessPwdModel> {


    @Inject
    public ResetOldBusinessPwdPresenter() {
    }

    /**
     * Sends the old and new passwords with the customer's token. A network error calls the view
     * through netError(); a server message is shown to the user as a toast.
     */
    public void resetBusinessPwd(String customerId, String token,String oldPwd,String newPwd){
        mModel.resetBusinessPwd(customerId, token,oldPwd,newPwd,new CommonSubscriber() {
            @Override
            public void getData(BaseEntity model) {
                onResetBusiPwdResult((ReSetBusiPwdInfo)model);
            }

            public void onResetBusiPwdResult(ReSetBusiPwdInfo info){

            }

            @Override
            public void showExtraOp(String str) {
                mView.showToast(str);
            }

            @Override
            public void netConnectError() {
                mView.netError();
            }
        });
    }

}
