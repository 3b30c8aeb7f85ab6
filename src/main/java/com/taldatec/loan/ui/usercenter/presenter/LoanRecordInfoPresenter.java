/*
 * Loads a loan record's details and its extension info for LoanRecordInfoActivity through
 * LoanInfoModel, each call with its own subscriber. Both requests show server messages as a toast
 * and report network failures through mView.netError(). They share no state, so they can be called
 * independently and in any order.
 */
package com.taldatec.loan.ui.usercenter.presenter;

import com.taldatec.loan.base.BaseEntity;
import com.taldatec.loan.base.RxPresenter;
import com.taldatec.loan.ui.usercenter.activity.LoanRecordInfoActivity;
import com.taldatec.loan.ui.usercenter.bean.LoanRecordExtensionInfo;
import com.taldatec.loan.ui.usercenter.bean.LoanRecordInfo;
import com.taldatec.loan.ui.usercenter.model.LoanInfoModel;
import com.taldatec.loan.utils.net.CommonSubscriber;

import javax.inject.Inject;

public class LoanRecordInfoPresenter extends RxPresenter<LoanRecordInfoActivity, LoanInfoModel> {

    @Inject
    public LoanRecordInfoPresenter() {

    }

    public void loadLoanRecordInfo(String customerId, String loanId) {
        mModel.loadLoanRecordInfo(customerId, loanId, new CommonSubscriber() {
            @Override
            public void getData(BaseEntity data) {
                // The raw subscriber delivers a BaseEntity, which is cast to the LoanRecordInfo
                // the model is expected to return.
                handleInfo((LoanRecordInfo) data);
            }

            public void handleInfo(LoanRecordInfo data) {
                // A reply with null data is dropped silently: the view gets no info and no error.
                if (data.data != null) {
                    mView.showLoanInfo(data);
                }
            }

            @Override
            public void showExtraOp(String message) {
                mView.showToast(message);
            }

            @Override
            public void netConnectError() {
                mView.netError();
            }
        });
    }

    public void loadLoanRecordExtension(String customerId, String loanId) {
        mModel.loadLoanExtensionInfo(customerId, loanId, new CommonSubscriber() {
            @Override
            public void getData(BaseEntity data) {
                handleExtensionInfo((LoanRecordExtensionInfo) data);
            }

            // Unlike handleInfo, the extension reply is passed to openExtension without any null
            // check on it or its data.
            public void handleExtensionInfo(LoanRecordExtensionInfo data) {
                mView.openExtension(data);
            }

            @Override
            public void showExtraOp(String message) {
                mView.showToast(message);
            }

            @Override
            public void netConnectError() {
                mView.netError();
            }
        });
    }
}
