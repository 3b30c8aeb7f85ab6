/*
 * Presenter for the repayment history screen. loadHistory asks the model for the history of the
 * customer id held in preferences and sends the result to the fragment through subscriber
 * callbacks. Both fields must be injected before loadHistory runs.
 */
package com.taldatec.loan.ui.repayment.presenter;

import com.taldatec.loan.base.RxPresenter;
import com.taldatec.loan.ui.repayment.bean.HistoryEntity;
import com.taldatec.loan.ui.repayment.fragment.RepaymentHistoryFragment;
import com.taldatec.loan.ui.repayment.model.HistoryModel;
import com.taldatec.loan.utils.net.CommonSubscriber;
import com.taldatec.loan.utils.prefs.PreferencesHelper;

import javax.inject.Inject;

/**
 * Loads the signed-in customer's repayment history for RepaymentHistoryFragment.
 */
public class RepaymentHistoryViewModel extends RxPresenter<RepaymentHistoryFragment, HistoryModel> {

    @Inject
    PreferencesHelper preferences;

    @Inject
    public RepaymentHistoryViewModel() {
    }

    public void loadHistory() {
        // The customer id is read when this is called, so preferences must already be injected.
        // Results arrive through the callbacks below, not as a return value.
        mModel.queryHistory(preferences.getCustomerId(), new CommonSubscriber<HistoryEntity>() {
            @Override
            public void getData(HistoryEntity entity) {
                // Each callback checks the view, because it can be null by the time the response
                // arrives.
                if (mView != null) {
                    mView.showHistory(entity);
                }
            }

            @Override
            public void showExtraOp(String errorMsg) {
                if (mView != null) {
                    mView.showToast(errorMsg);
                    // After the error toast, the list is cleared by passing null, so showHistory
                    // must accept null.
                    mView.showHistory(null);
                }
            }

            @Override
            public void netConnectError() {
                // A network failure gets its own view callback, with no toast and no showHistory
                // call.
                if (mView != null) {
                    mView.netError();
                }
            }
        });
    }
}
