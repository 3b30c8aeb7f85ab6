/*
 * Requests the vocation list from UserApiService and passes it to the caller's subscriber, with
 * the chain composed through RxUtil's helper for the held activity. apiService is set by field
 * injection after construction.
 */
package com.taldatec.loan.ui.usercenter.model;

import com.taldatec.loan.api.UserApiService;
import com.taldatec.loan.base.BaseModel;
import com.taldatec.loan.ui.usercenter.bean.VocationBean;
import com.taldatec.loan.utils.net.CommonSubscriber;
import com.taldatec.loan.utils.net.RxUtil;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Inject;

/**
 * Loads the list of vocations for ChooseVocationActivity.
 */
public class ChooseVocationModel extends BaseModel {
    @Inject
    UserApiService apiService;
    private final RxAppCompatActivity activity;

    @Inject
    public ChooseVocationModel(RxAppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * Takes no arguments; the result, or any error, reaches only the given subscriber.
     */
    public void loadVocations(CommonSubscriber<VocationBean> subscriber) {
        apiService.getVocations()
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribe(subscriber);
    }
}
