package com.taldatec.loan.ui.main.model;

import com.taldatec.loan.api.UserApiService;
import com.taldatec.loan.base.BaseModel;
import com.taldatec.loan.ui.main.bean.ActionListBean;
import com.taldatec.loan.utils.net.CommonSubscriber;
import com.taldatec.loan.utils.net.RxUtil;
import com.trello.rxlifecycle2.components.support.RxFragment;

import javax.inject.Inject;

/**
 * Loads the list of activities shown on the activity tab. userApiService is set by members
 * injection, after the constructor.
 */
public class ActivityListModel extends BaseModel {

    @Inject
    UserApiService userApiService;
    private final RxFragment fragment;

    @Inject
    public ActivityListModel(RxFragment fragment) {
        this.fragment = fragment;
    }

    public void loadActionList(String customerId, CommonSubscriber<ActionListBean> subscriber) {
        userApiService.getActivityList(customerId)
                .compose(RxUtil.<ActionListBean>rxSchedulerHelper(fragment))
                .subscribe(subscriber);
    }
}
