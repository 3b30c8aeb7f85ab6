/*
 * Sends the credit step requests through AuthenticationApiService and hands each result to the
 * caller's subscriber. Both methods compose their chain with RxUtil's helper bound to the held
 * fragment rather than to an activity. authenticationApi is filled by field injection after
 * construction, so the methods need an injected instance.
 */
package com.taldatec.loan.ui.usercenter.model;

import com.taldatec.loan.api.AuthenticationApiService;
import com.taldatec.loan.base.BaseEntity;
import com.taldatec.loan.base.BaseModel;
import com.taldatec.loan.ui.usercenter.bean.UserAuthInfo;
import com.taldatec.loan.utils.net.CommonSubscriber;
import com.taldatec.loan.utils.net.RxUtil;
import com.trello.rxlifecycle2.components.support.RxFragment;

import javax.inject.Inject;

/**
 * Credit step requests of CreditFragment.
 */
public class CreditAuthModel extends BaseModel {
    @Inject
    AuthenticationApiService authenticationApi;
    private final RxFragment fragment;

    @Inject
    public CreditAuthModel(RxFragment fragment) {
        this.fragment = fragment;
    }

    public void loadAuthInfo(String customerId, CommonSubscriber<UserAuthInfo> subscriber) {
        authenticationApi.getUserAuthInfo(customerId)
                .compose(RxUtil.rxSchedulerHelper(fragment))
                .subscribe(subscriber);
    }

    /**
     * Only the customer id is sent, and the reply arrives as a plain BaseEntity.
     */
    public void submitCreditAuth(String customerId, CommonSubscriber<BaseEntity> subscriber) {
        authenticationApi.submitCreditAuth(customerId)
                .compose(RxUtil.rxSchedulerHelper(fragment))
                .subscribe(subscriber);
    }
}
