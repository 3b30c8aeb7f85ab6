/*
 * Changes the business password through UserApiService.resetBusinessPwd, forwarding customer id,
 * old password, new password and confirmation. The request is composed with
 * RxUtil.rxSchedulerHelper for the stored activity, and the ReSetBusiPwdInfo goes to the caller's
 * subscriber. ResetBusinessPwdModelMembersInjector sets apiService after construction.
 */
package com.taldatec.loan.ui.usercenter.model;

import com.taldatec.loan.api.UserApiService;
import com.taldatec.loan.base.BaseModel;
import com.taldatec.loan.ui.usercenter.bean.ReSetBusiPwdInfo;
import com.taldatec.loan.utils.net.CommonSubscriber;
import com.taldatec.loan.utils.net.RxUtil;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Inject;

public class ResetBusinessPwdModel extends BaseModel {

    @Inject
    UserApiService apiService;
    RxAppCompatActivity activity;

    @Inject
    public ResetBusinessPwdModel(RxAppCompatActivity activity) {
        this.activity = activity;
    }

    public void resetBusinessPwd(@retrofit2.http.Field("customerId") String customerId, @retrofit2.http.Field("oPwd") String oPwd, @retrofit2.http.Field("nPwd") String nPwd, @retrofit2.http.Field("confirmPwd") String confirmPwd,
                                 CommonSubscriber<ReSetBusiPwdInfo> subscriber) {
        // Values are passed in the order they arrive, so swapped old and new passwords are sent
        // exactly as given.
        apiService.resetBusinessPwd(customerId, oPwd, nPwd, confirmPwd).compose(RxUtil.rxSchedulerHelper(activity))
                .subscribe(subscriber);
    }
}
