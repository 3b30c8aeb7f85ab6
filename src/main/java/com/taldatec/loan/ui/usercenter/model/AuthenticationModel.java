/*
 * Makes the one request of the authentication screen. loadUserAuthInfo fetches progress for a
 * customer id through UserApiService, applies RxUtil.rxSchedulerHelper with the owning activity,
 * and passes the outcome to the given subscriber.
 */
package com.taldatec.loan.ui.usercenter.model;

import com.taldatec.loan.api.UserApiService;
import com.taldatec.loan.base.BaseModel;
import com.taldatec.loan.ui.usercenter.bean.UserAuthInfo;
import com.taldatec.loan.utils.net.CommonSubscriber;
import com.taldatec.loan.utils.net.RxUtil;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Inject;

/**
 * Reads the authentication progress for AuthenticationActivity.
 */
public class AuthenticationModel extends BaseModel {
    @Inject
    UserApiService apiService;
    /**
     * The lifecycle owner passed to the scheduler helper for this model's request.
     */
    private final RxAppCompatActivity activity;

    @Inject
    public AuthenticationModel(RxAppCompatActivity activity) {
        this.activity = activity;
    }

    public void loadUserAuthInfo(String customerId, CommonSubscriber<UserAuthInfo> subscriber) {
        apiService.getUserAuthInfo(customerId)
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribe(subscriber);
    }
}
