/*
 * Groups the UserApiService requests behind the loan detail screens: record details, extension
 * info, extension requests and wallet data, each keyed by customer id and loan id. Every method
 * passes its arguments unchanged to the service, composes the stream with RxUtil.rxSchedulerHelper
 * for the held activity, and subscribes the caller's subscriber, so results reach the caller only
 * through that subscriber. userApiService is set by member injection after construction.
 */
package com.taldatec.loan.ui.usercenter.model;

import com.taldatec.loan.api.UserApiService;
import com.taldatec.loan.base.BaseModel;
import com.taldatec.loan.ui.usercenter.bean.BusinessIdentyCheckInfo;
import com.taldatec.loan.ui.usercenter.bean.LoanRecordExtensionInfo;
import com.taldatec.loan.ui.usercenter.bean.LoanRecordInfo;
import com.taldatec.loan.ui.usercenter.bean.WalletInfo;
import com.taldatec.loan.utils.net.CommonSubscriber;
import com.taldatec.loan.utils.net.RxUtil;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Inject;

public class LoanInfoModel extends BaseModel {

    @Inject
    UserApiService userApiService;

    /**
     * Set once in the constructor and handed to RxUtil.rxSchedulerHelper on each request.
     */
    private final RxAppCompatActivity rxActivity;

    @Inject
    public LoanInfoModel(RxAppCompatActivity rxActivity) {
        this.rxActivity = rxActivity;
    }

    /**
     * 获取借款详情
     */
    public void loadLoanRecordInfo(String customerId, String loanId, CommonSubscriber<LoanRecordInfo> commonSubscriber) {
        userApiService.getLoanRecordInfo(customerId, loanId)
                .compose(RxUtil.rxSchedulerHelper(rxActivity))
                .subscribe(commonSubscriber);
    }

    /**
     * 获取展期信息
     */
    public void loadLoanExtensionInfo(String customerId, String loanId, CommonSubscriber<LoanRecordExtensionInfo> commonSubscriber) {
        userApiService.loanExtensionInfo(customerId, loanId)
                .compose(RxUtil.rxSchedulerHelper(rxActivity))
                .subscribe(commonSubscriber);
    }

    /**
     * Uses the two-argument loanExtension; loadLoanExtensionDetail below calls the three-argument
     * form, which also sends frontLoanId.
     */
    public void loadLoanExtension(String customerId, String loanId, CommonSubscriber<BusinessIdentyCheckInfo> commonSubscriber) {
        userApiService.loanExtension(customerId, loanId)
                .compose(RxUtil.rxSchedulerHelper(rxActivity))
                .subscribe(commonSubscriber);
    }

    public void loadWallet(String customerId, String loanId, CommonSubscriber<WalletInfo> commonSubscriber) {
        userApiService.getWallet(customerId, loanId)
                .compose(RxUtil.rxSchedulerHelper(rxActivity))
                .subscribe(commonSubscriber);
    }

    /**
     * Shares the getWallet name with loadWallet but calls the four-argument form, which adds
     * frontLoanId and extensionTimes, both passed as strings exactly as given.
     */
    public void loadWalletDetail(String customerId, String loanId, String frontLoanId, String extensionTimes, CommonSubscriber<WalletInfo> commonSubscriber) {
        userApiService.getWallet(customerId, loanId, frontLoanId, extensionTimes)
                .compose(RxUtil.rxSchedulerHelper(rxActivity))
                .subscribe(commonSubscriber);
    }

    /**
     * Returns the same BusinessIdentyCheckInfo type as loadLoanExtension, with frontLoanId added
     * to the request.
     */
    public void loadLoanExtensionDetail(String customerId, String loanId, String frontLoanId, CommonSubscriber<BusinessIdentyCheckInfo> commonSubscriber) {
        userApiService.loanExtension(customerId, loanId, frontLoanId)
                .compose(RxUtil.rxSchedulerHelper(rxActivity))
                .subscribe(commonSubscriber);
    }
}
