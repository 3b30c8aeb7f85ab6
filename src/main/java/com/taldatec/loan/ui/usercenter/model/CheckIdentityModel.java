/*
 * Sends an identity check for a customer through UserApiService and delivers the answer to the
 * caller's subscriber. apiService arrives by field injection after the constructor, so
 * checkIdentity works only on an injected instance.
 */
package com.taldatec.loan.ui.usercenter.model;

import com.taldatec.loan.api.UserApiService;
import com.taldatec.loan.base.BaseModel;
import com.taldatec.loan.ui.usercenter.bean.BusinessIdentyCheckInfo;
import com.taldatec.loan.utils.net.CommonSubscriber;
import com.taldatec.loan.utils.net.RxUtil;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Inject;

/**
 * Checks the identity of the user before the business password is set, for CheckIdentityActivity.
 */
public class CheckIdentityModel extends BaseModel {
    @Inject
    UserApiService apiService;
    private final RxAppCompatActivity activity;

    @Inject
    public CheckIdentityModel(RxAppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * All five values go to checkBusinessIdentity unchanged and in the same order, and the request
     * is composed with RxUtil's helper for the held activity before subscribing.
     */
    public void checkIdentity(String customerNO, String name, String idCardNo, String cellPhoneNo, String verificationCode, CommonSubscriber<BusinessIdentyCheckInfo> subscriber) {
        apiService.checkBusinessIdentity(customerNO, name, idCardNo, cellPhoneNo, verificationCode)
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribe(subscriber);
    }
}
