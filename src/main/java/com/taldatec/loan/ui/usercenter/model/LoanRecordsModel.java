/*
 * Fetches one page of loan records for a customer. loadLoanRecords passes customer id, order
 * status and page number, all as strings, to UserApiService.getLoanRecords, composes the stream
 * with RxUtil.rxSchedulerHelper for the held activity, and subscribes the given subscriber.
 * userApiService is filled by member injection after the constructor, so the method needs an
 * instance that has been fully injected.
 */
package com.taldatec.loan.ui.usercenter.model;

import com.taldatec.loan.api.UserApiService;
import com.taldatec.loan.base.BaseModel;
import com.taldatec.loan.ui.usercenter.bean.LoanRecords;
import com.taldatec.loan.utils.net.CommonSubscriber;
import com.taldatec.loan.utils.net.RxUtil;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Inject;

public class LoanRecordsModel extends BaseModel {

    @Inject
    UserApiService userApiService;
    private final RxAppCompatActivity rxActivity;

    @Inject
    public LoanRecordsModel(RxAppCompatActivity rxActivity) {
        this.rxActivity = rxActivity;
    }

    public void loadLoanRecords(String customerId, String orderStatus, String pageNumber, CommonSubscriber<LoanRecords> loanRecordsCommonSubscriber) {
        userApiService.getLoanRecords(customerId, orderStatus, pageNumber)
                .compose(RxUtil.rxSchedulerHelper(rxActivity))
                .subscribe(loanRecordsCommonSubscriber);
    }
}
