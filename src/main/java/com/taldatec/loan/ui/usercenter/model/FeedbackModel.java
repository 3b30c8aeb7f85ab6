/*
 * Posts feedback through UserApiService and delivers the reply, a plain BaseEntity, to the
 * caller's subscriber after composing the chain with RxUtil's helper for the held activity.
 * apiService is set by field injection after construction.
 */
package com.taldatec.loan.ui.usercenter.model;

import com.taldatec.loan.api.UserApiService;
import com.taldatec.loan.base.BaseEntity;
import com.taldatec.loan.base.BaseModel;
import com.taldatec.loan.utils.net.CommonSubscriber;
import com.taldatec.loan.utils.net.RxUtil;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Inject;

/**
 * Sends the user's feedback from FeedBackActivity.
 */
public class FeedbackModel extends BaseModel {
    @Inject
    UserApiService apiService;
    private final RxAppCompatActivity activity;

    @Inject
    public FeedbackModel(RxAppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * mobile and content are passed on unchanged.
     */
    public void feedBack(String mobile, String content, CommonSubscriber<BaseEntity> subscriber) {
        apiService.feedBack(mobile, content)
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribe(subscriber);
    }
}
