/*
 * Each public method picks a call on the loan or big-data service and hands the Flowable, together
 * with the caller's subscriber, to request. request composes RxUtil.rxSchedulerHelper with the
 * fragment and subscribes. Nothing is returned or cached, so results and errors reach the caller
 * only through its CommonSubscriber. The services stay null until members injection runs, so no
 * request can be made from the constructor.
 */
package com.taldatec.loan.ui.main.model;

import com.taldatec.loan.api.BigDataApiService;
import com.taldatec.loan.api.JuxinliApiService;
import com.taldatec.loan.api.LoanApiService;
import com.taldatec.loan.base.BaseEntity;
import com.taldatec.loan.base.BaseModel;
import com.taldatec.loan.ui.main.bean.Contract;
import com.taldatec.loan.ui.main.bean.FastUp;
import com.taldatec.loan.ui.main.bean.FastWaitRewind;
import com.taldatec.loan.ui.main.bean.IncreaseQuota;
import com.taldatec.loan.ui.main.bean.LendRepaymentDetail;
import com.taldatec.loan.ui.main.bean.LoanRecord;
import com.taldatec.loan.ui.main.bean.Products;
import com.taldatec.loan.ui.main.bean.Slide;
import com.taldatec.loan.ui.usercenter.bean.CurrentTimeEntity;
import com.taldatec.loan.ui.usercenter.bean.UnReadNoticeNewCount;
import com.taldatec.loan.ui.usercenter.bean.UserAuthInfo;
import com.taldatec.loan.ui.usercenter.bean.UserInformationEntity;
import com.taldatec.loan.ui.usercenter.bean.UserKefuEntity;
import com.taldatec.loan.utils.net.CommonSubscriber;
import com.taldatec.loan.utils.net.RxUtil;
import com.trello.rxlifecycle2.components.support.RxFragment;

import io.reactivex.Flowable;

import javax.inject.Inject;

/**
 * Requests of the home tab and its state fragments, bound to the fragment's view lifecycle. The
 * api services are set by members injection, after the constructor.
 */
public class MainDataModel extends BaseModel {

    @Inject
    LoanApiService loanApiService;
    @Inject
    JuxinliApiService juxinliApiService;
    @Inject
    BigDataApiService bigDataApiService;
    /**
     * Lifecycle owner passed to rxSchedulerHelper for every request of this model.
     */
    private final RxFragment fragment;

    @Inject
    public MainDataModel(RxFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Single path for all calls, so each one gets the same RxUtil composition with this fragment.
     */
    private <T extends BaseEntity> void request(Flowable<T> flowable, CommonSubscriber<T> subscriber) {
        flowable.compose(RxUtil.<T>rxSchedulerHelper(fragment)).subscribe(subscriber);
    }

    /**
     * Current loan order of the customer, with its state and fast-audit state.
     */
    public void loadLendRepaymentDetail(String customerId, CommonSubscriber<LendRepaymentDetail> subscriber) {
        request(loanApiService.queryLendDetail(customerId), subscriber);
    }

    /**
     * Same request as loadLendRepaymentDetail under another name; both reach queryLendDetail.
     */
    public void getRepaymentDetail(String customerId, CommonSubscriber<LendRepaymentDetail> subscriber) {
        loadLendRepaymentDetail(customerId, subscriber);
    }

    public void loadIncreaseQuota(String customerId, CommonSubscriber<IncreaseQuota> subscriber) {
        request(loanApiService.getIncreaseQuota(customerId), subscriber);
    }

    /**
     * The credit limit and auth state come from the big-data service, not the loan service.
     */
    public void loadUserAuthInfo(String customerId, CommonSubscriber<UserAuthInfo> subscriber) {
        request(bigDataApiService.getUserAuthInfo(customerId), subscriber);
    }

    /**
     * Personal data such as the name and id card number, also from the big-data service.
     */
    public void loadPersonalAuthInfo(String customerId, CommonSubscriber<UserInformationEntity> subscriber) {
        request(bigDataApiService.getUserInformation(customerId), subscriber);
    }

    /**
     * The home tab passes a fixed record type here rather than a customer id.
     */
    public void loadLoanRecord(String customerId, CommonSubscriber<LoanRecord> subscriber) {
        request(loanApiService.getXbRecord(customerId), subscriber);
    }

    public void loadUnreadNoticeCount(String customerId, CommonSubscriber<UnReadNoticeNewCount> subscriber) {
        request(loanApiService.getUnReadNoticeNewCount(customerId), subscriber);
    }

    /**
     * Same request as loadUnreadNoticeCount under another name.
     */
    public void getUnreadNoticeCount(String customerId, CommonSubscriber<UnReadNoticeNewCount> subscriber) {
        loadUnreadNoticeCount(customerId, subscriber);
    }

    public void getSlides(CommonSubscriber<Slide> subscriber) {
        request(loanApiService.getSlides(), subscriber);
    }

    public void getCustomerService(CommonSubscriber<UserKefuEntity> subscriber) {
        request(loanApiService.getKefu(), subscriber);
    }

    public void loadProducts(CommonSubscriber<Products> subscriber) {
        request(loanApiService.getProducts(), subscriber);
    }

    /**
     * Submits a fast audit of the application, with the signed contract id or "".
     */
    public void fastUp(String appId, String contractId, CommonSubscriber<FastUp> subscriber) {
        request(loanApiService.fastUp(appId, contractId), subscriber);
    }

    /**
     * Withdraws the application appId; step says from which state ("0" failed fast audit, "1"
     * waiting, "4" auditing).
     */
    public void fastWaitRewind(String appId, String step, CommonSubscriber<FastWaitRewind> subscriber) {
        request(loanApiService.fastWaitRewind(appId, step), subscriber);
    }

    public void loadContract(String customerId, String money, String cycle, String payTypeId, CommonSubscriber<Contract> subscriber) {
        // Contract for the chosen amount, term and pay type id, all passed as strings.
        request(loanApiService.getContract(customerId, money, cycle, payTypeId), subscriber);
    }

    public void getCurrentTime(CommonSubscriber<CurrentTimeEntity> subscriber) {
        request(loanApiService.getcurrTime(), subscriber);
    }

    /**
     * Applies for a loan of money over cycle days of the product.
     */
    public void applyLoan(String customerId, String money, String cycle, String payTypeId, CommonSubscriber<BaseEntity> subscriber) {
        // Amount, term and pay type id go as strings, the form in which HomeLoanFragment passes
        // them to its presenter.
        request(loanApiService.applyLoan(customerId, money, cycle, payTypeId), subscriber);
    }
}
