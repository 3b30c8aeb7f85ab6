/*
 * Holds the repayment screen's server calls: old and new bill detail queries, status refreshes for
 * ordinary and prolonged repayments, the current time, the cash wallet and the user's level. Each
 * method builds a call on one of two injected services and composes it with
 * RxUtil.rxSchedulerHelper bound to the fragment. It then subscribes the caller's subscriber, so
 * results arrive only through that subscriber.
 */
package com.taldatec.loan.ui.repayment.model;

import com.taldatec.loan.api.LoanApiService;
import com.taldatec.loan.api.RepaymentApiService;
import com.taldatec.loan.base.BaseModel;
import com.taldatec.loan.ui.main.bean.LendRepaymentDetail;
import com.taldatec.loan.ui.main.bean.Level;
import com.taldatec.loan.ui.repayment.bean.RepaymentDetail;
import com.taldatec.loan.ui.usercenter.bean.BusinessIdentyCheckInfo;
import com.taldatec.loan.ui.usercenter.bean.CurrentTimeEntity;
import com.taldatec.loan.ui.usercenter.bean.WalletInfo;
import com.taldatec.loan.utils.net.CommonSubscriber;
import com.taldatec.loan.utils.net.RxUtil;
import com.trello.rxlifecycle2.components.support.RxFragment;

import javax.inject.Inject;

/**
 * @description: 还款相关
 */

public class RepaymentModel extends BaseModel {

    /**
     * Both services are set by field injection after construction, so calling any method before
     * injection throws a NullPointerException.
     */
    @Inject
    RepaymentApiService repaymentApiService;
    @Inject
    LoanApiService loanApiService;

    /**
     * Passed to every request's scheduler transformer and set once in the constructor.
     */
    private RxFragment fragment;

    @Inject
    public RepaymentModel(RxFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 老的还款方式
     */
    public void queryDetail(String billNo, CommonSubscriber<RepaymentDetail> subscriber) {
        // Returns a RepaymentDetail, while queryNewDetail uses a different endpoint and result
        // type for the same bill number.
        repaymentApiService.queryDetail(billNo)
                .compose(RxUtil.rxSchedulerHelper(fragment))
                .subscribe(subscriber);
    }

    /**
     * 新的还款方式
     */
    public void queryNewDetail(String billNo, CommonSubscriber<LendRepaymentDetail> subscriber) {
        repaymentApiService.queryNewDetail(billNo)
                .compose(RxUtil.rxSchedulerHelper(fragment))
                .subscribe(subscriber);
    }

    /**
     * 获取当前时间
     */
    public void getCurrentTime(CommonSubscriber<CurrentTimeEntity> subscriber) {
        // Goes through LoanApiService, not the repayment service.
        loanApiService.getcurrTime()
                .compose(RxUtil.rxSchedulerHelper(fragment))
                .subscribe(subscriber);
    }

    /**
     * 刷新还款状态
     */
    public void refreshStatus(String billNo, String tradeNo, CommonSubscriber<BusinessIdentyCheckInfo> subscriber) {
        // refreshStatus and refreshProlongStatus take the same arguments and result type and
        // differ only in the endpoint called.
        repaymentApiService.refreshStatus(billNo, tradeNo)
                .compose(RxUtil.rxSchedulerHelper(fragment))
                .subscribe(subscriber);
    }

    /**
     * 刷新展期的还款状态
     */
    public void refreshProlongStatus(String billNo, String tradeNo, CommonSubscriber<BusinessIdentyCheckInfo> subscriber) {
        repaymentApiService.refreshProlongStatus(billNo, tradeNo)
                .compose(RxUtil.rxSchedulerHelper(fragment))
                .subscribe(subscriber);
    }

    /**
     * 获取现金钱包
     */
    public void getWallet(String userNo, String loanNo, String channel, String version, CommonSubscriber<WalletInfo> subscriber) {
        // The four values are passed in the same order the method takes them.
        loanApiService.getWallet(userNo, loanNo, channel, version)
                .compose(RxUtil.rxSchedulerHelper(fragment))
                .subscribe(subscriber);
    }

    /**
     * 加载等级信息
     */
    public void loadLevel(String userNo, CommonSubscriber<Level> subscriber) {
        // Like getWallet and getCurrentTime, this uses LoanApiService.
        loanApiService.getLevelData(userNo)
                .compose(RxUtil.rxSchedulerHelper(fragment))
                .subscribe(subscriber);
    }

}
