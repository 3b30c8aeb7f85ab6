/*
 * Wraps two UserApiService calls for a settings screen. Each method builds the request, composes
 * it with RxUtil's helper bound to the held activity, and hands the result to the caller's
 * subscriber. apiService is filled by field injection after construction, so neither method may
 * run before injection.
 */
package com.taldatec.loan.ui.usercenter.model;

import com.taldatec.loan.api.UserApiService;
import com.taldatec.loan.base.BaseModel;
import com.taldatec.loan.ui.usercenter.bean.BusinessCheckInfo;
import com.taldatec.loan.ui.usercenter.bean.GetSmsInfo;
import com.taldatec.loan.utils.net.CommonSubscriber;
import com.taldatec.loan.utils.net.RxUtil;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Inject;

/**
 * Business password check and logout for FlashSettingsActivity.
 */
public class BusinessCheckModel extends BaseModel {
    @Inject
    UserApiService apiService;
    /**
     * Passed to RxUtil.rxSchedulerHelper on every call, which ties each request chain to this
     * activity.
     */
    private final RxAppCompatActivity activity;

    @Inject
    public BusinessCheckModel(RxAppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * Tells whether the customer has set a business password.
     */
    public void checkBusinessPwd(String customerId, CommonSubscriber<BusinessCheckInfo> subscriber) {
        // Nothing is returned; success and failure reach only the given subscriber.
        apiService.checkBusinessPwd(customerId)
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribe(subscriber);
    }

    /**
     * Ends the session of the given login token.
     */
    public void loginOut(String token, CommonSubscriber<GetSmsInfo> subscriber) {
        apiService.loginOut(token)
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribe(subscriber);
    }
}
