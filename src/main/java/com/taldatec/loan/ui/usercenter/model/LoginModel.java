/*
 * Wraps three UserApiService calls used around login: the login request, the lookup of a
 * customer's bind info, and the system info fetch. Each method forwards its arguments unchanged,
 * composes the stream with RxUtil.rxSchedulerHelper for the held activity, and subscribes the
 * given subscriber. userApiService is set by member injection after construction.
 */
package com.taldatec.loan.ui.usercenter.model;

import com.taldatec.loan.api.UserApiService;
import com.taldatec.loan.base.BaseModel;
import com.taldatec.loan.ui.usercenter.bean.BindInfoEntity;
import com.taldatec.loan.ui.usercenter.bean.LoginInfo;
import com.taldatec.loan.ui.usercenter.bean.SystemInfo;
import com.taldatec.loan.utils.net.CommonSubscriber;
import com.taldatec.loan.utils.net.RxUtil;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Inject;

public class LoginModel extends BaseModel {

    @Inject
    UserApiService userApiService;

    private final RxAppCompatActivity rxActivity;

    @Inject
    public LoginModel(RxAppCompatActivity rxActivity) {
        this.rxActivity = rxActivity;
    }

    /**
     * seqNum is the only argument that is not a string. imei and timestamp come from the caller;
     * nothing is read or derived here.
     */
    public void login(String phoneNum, String password, String imei, String timestamp, int seqNum, CommonSubscriber<LoginInfo> subscriber) {
        userApiService.login(phoneNum, password, imei, timestamp, seqNum)
                .compose(RxUtil.rxSchedulerHelper(rxActivity))
                .subscribe(subscriber);
    }

    public void queryBindInfo(String customerId, CommonSubscriber<BindInfoEntity> subscriber) {
        userApiService.queryBindInfo(customerId)
                .compose(RxUtil.rxSchedulerHelper(rxActivity))
                .subscribe(subscriber);
    }

    /**
     * Takes no arguments, so the same request is sent whatever user is signed in.
     */
    public void loadSystemInfo(CommonSubscriber<SystemInfo> systemInfoCommonSubscriber) {
        userApiService.getSystemInfo()
                .compose(RxUtil.rxSchedulerHelper(rxActivity))
                .subscribe(systemInfoCommonSubscriber);
    }
}
