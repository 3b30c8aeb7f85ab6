/*
 * Loads one page of loan records for a customer through LoanRecordsModel, with the page number and
 * size passed as strings. The reply goes to LoanRecordsActivity as either a record list or the
 * empty state, while server messages become toasts and network failures go to netError.
 */
package com.taldatec.loan.ui.usercenter.presenter;

import com.taldatec.loan.base.BaseEntity;
import com.taldatec.loan.base.RxPresenter;
import com.taldatec.loan.ui.usercenter.activity.LoanRecordsActivity;
import com.taldatec.loan.ui.usercenter.bean.LoanRecords;
import com.taldatec.loan.ui.usercenter.model.LoanRecordsModel;
import com.taldatec.loan.utils.net.CommonSubscriber;

import java.util.ArrayList;

import javax.inject.Inject;

public class LoanRecordsPresenter extends RxPresenter<LoanRecordsActivity, LoanRecordsModel> {

    @Inject
    public LoanRecordsPresenter() {

    }

    public void loadLoanRecords(String customerId, String pageNum, String pageSize) {
        mModel.loadLoanRecords(customerId, pageNum, pageSize, new CommonSubscriber() {
            @Override
            public void getData(BaseEntity data) {
                handleRecords((LoanRecords) data);
            }

            public void handleRecords(LoanRecords data) {
                // Copies apps into a new list, clears apps and adds the copy back, so apps keeps
                // the same elements in the same order. The size of the copy then picks the view
                // call: a page with 3 apps calls showRecords, while null data, null apps or an
                // empty list calls showEmpty.
                ArrayList records = new ArrayList<>();
                if (data.data != null && data.data.apps != null) {

                    for (int i = 0; i < data.data.apps.size(); i++) {
                        records.add(data.data.apps.get(i));
                    }
                    data.data.apps.clear();
                    data.data.apps.addAll(records);
                }
                if (records.size() > 0) {
                    mView.showRecords(data);
                } else {
                    mView.showEmpty();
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
}
