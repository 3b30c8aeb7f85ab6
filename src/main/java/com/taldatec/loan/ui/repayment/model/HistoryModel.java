/*
 * Loads a user's repayment history through RepaymentApiService. The call is composed with
 * RxUtil.rxSchedulerHelper bound to the fragment and delivered to the caller's subscriber.
 */
package com.taldatec.loan.ui.repayment.model;

import com.taldatec.loan.api.RepaymentApiService;
import com.taldatec.loan.base.BaseModel;
import com.taldatec.loan.ui.repayment.bean.HistoryEntity;
import com.taldatec.loan.utils.net.CommonSubscriber;
import com.taldatec.loan.utils.net.RxUtil;
import com.trello.rxlifecycle2.components.support.RxFragment;

import javax.inject.Inject;

/**
 * @description: 还款历史
 */

public class HistoryModel extends BaseModel {

    @Inject
    RepaymentApiService repaymentApiService;

    private RxFragment fragment;

    @Inject
    public HistoryModel(RxFragment fragment) {
        this.fragment = fragment;
    }

    public void queryHistory(String userNo, CommonSubscriber<HistoryEntity> subscriber) {
        // The two trailing arguments are the fixed strings "0" and "50", so callers cannot change
        // them through this method.
        repaymentApiService.queryHistory(userNo, "0", "50")
                .compose(RxUtil.rxSchedulerHelper(fragment))
                .subscribe(subscriber);
    }

}
