/*
 * Wraps three business-password requests to UserApiService: setting a new password, changing it
 * using the old one, and verifying identity. Each method builds the request Observable and
 * composes it with RxUtil.rxSchedulerHelper, bound to the activity given at construction. It then
 * subscribes the caller's CommonSubscriber, so results and errors come back only through that
 * subscriber. The constructor stores only the activity. BusinessPwdModelMembersInjector fills
 * apiService afterwards, so no method may run before that injection.
 */
package com.taldatec.loan.ui.usercenter.model;

import com.taldatec.loan.api.UserApiService;
import com.taldatec.loan.base.BaseModel;
import com.taldatec.loan.ui.usercenter.bean.BusinessIdentyCheckInfo;
import com.taldatec.loan.ui.usercenter.bean.ReSetBusiPwdInfo;
import com.taldatec.loan.ui.usercenter.bean.SetBusiPwdInfo;
import com.taldatec.loan.utils.net.CommonSubscriber;
import com.taldatec.loan.utils.net.RxUtil;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Inject;

public class BusinessPwdModel extends BaseModel {

    /**
     * Package-private and not final so the members injector can assign it after the constructor
     * has run.
     */
    @Inject
    UserApiService apiService;
    private final RxAppCompatActivity activity;

    @Inject
    public BusinessPwdModel(RxAppCompatActivity activity) {
        this.activity = activity;
    }

    public void setBusinessPassword(String customerId, String nPwd, String confirmPwd, CommonSubscriber<SetBusiPwdInfo> subscriber) {
        apiService.setBusinessPwd(customerId, nPwd, confirmPwd).compose(RxUtil.rxSchedulerHelper(activity)).subscribe(subscriber);
    }

    public void resetBusinessPassword(@retrofit2.http.Field("customerId") String customerId, @retrofit2.http.Field("oPwd") String oPwd, @retrofit2.http.Field("nPwd") String nPwd, @retrofit2.http.Field("confirmPwd") String confirmPwd,
                                      CommonSubscriber<ReSetBusiPwdInfo> subscriber) {
        apiService.resetBusinessPwd(customerId, oPwd, nPwd, confirmPwd).compose(RxUtil.rxSchedulerHelper(activity))
                .subscribe(subscriber);
    }

    public void verifyIdentity(String customerId, String userName, String certId, String mobilePhone, String backCardNo, String validateType, String validateCode,
                               CommonSubscriber<BusinessIdentyCheckInfo> subscriber) {
        apiService.checkIdentity(customerId, userName, certId, mobilePhone, backCardNo, validateType, validateCode).compose(RxUtil.rxSchedulerHelper(activity))
                .subscribe(subscriber);
    }
}
