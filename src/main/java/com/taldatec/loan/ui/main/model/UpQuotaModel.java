/*
 * Issues the four network calls behind one screen, each keyed by the current customer id from
 * AndroidUtil.getCustomerId(). Every public method builds a Flowable from the injected
 * LoanApiService and passes it to request(), which applies the shared scheduler transformer tied
 * to the owning fragment and subscribes the caller's CommonSubscriber. Results arrive only through
 * that subscriber; nothing is returned or kept here.
 */
package com.taldatec.loan.ui.main.model;

import com.taldatec.loan.api.LoanApiService;
import com.taldatec.loan.base.BaseEntity;
import com.taldatec.loan.base.BaseModel;
import com.taldatec.loan.ui.main.bean.LevelBean;
import com.taldatec.loan.ui.main.bean.LoanRecord;
import com.taldatec.loan.ui.main.bean.SignInBean;
import com.taldatec.loan.ui.main.bean.TaskBean;
import com.taldatec.loan.utils.AndroidUtil;
import com.taldatec.loan.utils.net.CommonSubscriber;
import com.taldatec.loan.utils.net.RxUtil;
import com.trello.rxlifecycle2.components.support.RxFragment;

import io.reactivex.Flowable;

import javax.inject.Inject;

/**
 * Requests of the raise-quota screen: loan records, member level, tasks and the daily sign-in,
 * all for the signed-in customer.
 */
public class UpQuotaModel extends BaseModel {

    @Inject
    LoanApiService loanApiService;
    /**
     * Passed to RxUtil.rxSchedulerHelper for every request, so the threading and lifecycle
     * handling of each call follow this fragment.
     */
    private final RxFragment fragment;

    @Inject
    public UpQuotaModel(RxFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The bound T extends BaseEntity lets one helper serve every response type. subscribe is
     * called right away, so calling any public method starts its request at once.
     */
    private <T extends BaseEntity> void request(Flowable<T> flowable, CommonSubscriber<T> subscriber) {
        flowable.compose(RxUtil.<T>rxSchedulerHelper(fragment)).subscribe(subscriber);
    }

    public void getLoanRecord(CommonSubscriber<LoanRecord> subscriber) {
        request(loanApiService.getXbRecord(AndroidUtil.getCustomerId()), subscriber);
    }

    public void getLevel(CommonSubscriber<LevelBean> subscriber) {
        request(loanApiService.getLevel(AndroidUtil.getCustomerId()), subscriber);
    }

    public void getTasks(CommonSubscriber<TaskBean> subscriber) {
        request(loanApiService.getTasks(AndroidUtil.getCustomerId()), subscriber);
    }

    public void signIn(CommonSubscriber<SignInBean> subscriber) {
        request(loanApiService.signIn(AndroidUtil.getCustomerId()), subscriber);
    }
}
