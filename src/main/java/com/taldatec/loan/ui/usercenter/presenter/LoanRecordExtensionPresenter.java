package com.taldatec.loan.ui.usercenter.presenter;

import com.taldatec.loan.base.RxPresenter;
import com.taldatec.loan.ui.usercenter.activity.LoanRecordExtensionActivity;
import com.taldatec.loan.ui.usercenter.bean.BusinessIdentyCheckInfo;
import com.taldatec.loan.ui.usercenter.bean.WalletInfo;
import com.taldatec.loan.ui.usercenter.model.LoanInfoModel;
import com.taldatec.loan.utils.net.CommonSubscriber;

import javax.inject.Inject;

/**
 * Applies for the extension of a loan from LoanRecordExtensionActivity, with an optional red
 * packet picked from the wallet.
 */
public class LoanRecordExtensionPresenter extends RxPresenter<LoanRecordExtensionActivity, LoanInfoModel> {

    @Inject
    public LoanRecordExtensionPresenter() {
    }

    /**
     * Loads the red packets usable for the extension; the view lets the user pick one.
     */
    public void queryWallet(String customerId, String type) {
        mView.showLoadingDialog();
        mModel.loadWallet(customerId, type, new CommonSubscriber<WalletInfo>() {
            @Override
            public void getData(WalletInfo walletInfo) {
                mView.cancelLoadingDialog();
                mView.showCustomerRps(walletInfo);
            }

            @Override
            public void showExtraOp(String message) {
                mView.cancelLoadingDialog();
                mView.showToast(message);
            }

            @Override
            public void netConnectError() {
                mView.cancelLoadingDialog();
                mView.netError();
            }
        });
    }

    /**
     * Asks for the extension of loan apId with red packet customerRpId ("" for none). State 1 means
     * it was accepted and the user goes back to the loan tab.
     */
    public void checkBusinessIdentity(String customerId, String apId, String customerRpId) {
        mView.showLoadingDialog();
        mModel.loadLoanExtensionDetail(customerId, apId, customerRpId, new CommonSubscriber<BusinessIdentyCheckInfo>() {
            @Override
            public void getData(BusinessIdentyCheckInfo info) {
                mView.cancelLoadingDialog();
                if (info.getData() == null) {
                    return;
                }
                if (1 == info.getData().getState()) {
                    mView.returnToMain();
                } else {
                    mView.showToast(info.getData().getRemark());
                }
            }

            @Override
            public void showExtraOp(String message) {
                mView.cancelLoadingDialog();
                mView.showToast(message);
            }

            @Override
            public void netConnectError() {
                mView.cancelLoadingDialog();
                mView.netError();
            }
        });
    }
}
