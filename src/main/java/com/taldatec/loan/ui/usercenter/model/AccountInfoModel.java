/*
 * Wraps four UserApiService requests for the account screen, each keyed by customer id. Every
 * request passes through RxUtil.rxSchedulerHelper bound to the owning fragment and is delivered to
 * the caller's CommonSubscriber. Results therefore arrive through the subscriber, not as return
 * values.
 */
package com.taldatec.loan.ui.usercenter.model;

import com.taldatec.loan.api.UserApiService;
import com.taldatec.loan.base.BaseModel;
import com.taldatec.loan.ui.main.bean.Level;
import com.taldatec.loan.ui.usercenter.bean.BindInfoEntity;
import com.taldatec.loan.ui.usercenter.bean.LoanRecords;
import com.taldatec.loan.ui.usercenter.bean.UserAuthInfo;
import com.taldatec.loan.utils.net.CommonSubscriber;
import com.taldatec.loan.utils.net.RxUtil;
import com.trello.rxlifecycle2.components.support.RxFragment;

import javax.inject.Inject;

/**
 * Account requests of the "mine" tab: authentication progress, bound card, loan records and level.
 */
public class AccountInfoModel extends BaseModel {
    @Inject
    UserApiService apiService;
    /**
     * The lifecycle owner given to RxUtil.rxSchedulerHelper for every request this model makes.
     */
    private final RxFragment fragment;

    @Inject
    public AccountInfoModel(RxFragment fragment) {
        this.fragment = fragment;
    }

    public void loadUserAuthInfo(String customerId, CommonSubscriber<UserAuthInfo> subscriber) {
        apiService.getUserAuthInfo(customerId)
                .compose(RxUtil.rxSchedulerHelper(fragment))
                .subscribe(subscriber);
    }

    public void loadBindInfo(String customerId, CommonSubscriber<BindInfoEntity> subscriber) {
        apiService.queryBindInfo(customerId)
                .compose(RxUtil.rxSchedulerHelper(fragment))
                .subscribe(subscriber);
    }

    public void loadLoanRecords(String customerId, CommonSubscriber<LoanRecords> subscriber) {
        // The arguments "0" and "1" are fixed and sent with every call; the caller cannot choose
        // them.
        apiService.getLoanRecords(customerId, "0", "1")
                .compose(RxUtil.rxSchedulerHelper(fragment))
                .subscribe(subscriber);
    }

    public void loadLevel(String customerId, CommonSubscriber<Level> subscriber) {
        apiService.getLevelData(customerId)
                .compose(RxUtil.rxSchedulerHelper(fragment))
                .subscribe(subscriber);
    }
}
