/*
 * Loads a customer's loan records from MainDataModel and passes them to the notice fragment's
 * showRecords while a view is attached. Server messages and network errors are dropped with no
 * visible response.
 */
package com.taldatec.loan.ui.main.presenter;

import com.taldatec.loan.base.BaseEntity;
import com.taldatec.loan.base.RxPresenter;
import com.taldatec.loan.ui.main.bean.LoanRecord;
import com.taldatec.loan.ui.main.fragment.home.HomeNoticeFragment;
import com.taldatec.loan.ui.main.model.MainDataModel;
import com.taldatec.loan.utils.net.CommonSubscriber;

import javax.inject.Inject;

public class HomeNoticePresenter extends RxPresenter<HomeNoticeFragment, MainDataModel> {

    @Inject
    public HomeNoticePresenter() {

    }


    /**
     * getData casts the result to LoanRecord, so the model must deliver that type for this call.
     */
    public void loadLoanRecord(String customerId) {
        mModel.loadLoanRecord(customerId, new CommonSubscriber() {
            @Override
            public void getData(BaseEntity data) {
                onLoanRecord((LoanRecord) data);
            }

            public void onLoanRecord(LoanRecord data) {
                if (mView != null){
                    mView.showRecords(data);
                }
            }

            @Override
            public void showExtraOp(String result) {

            }

            @Override
            public void netConnectError() {

            }
        });
    }

}
