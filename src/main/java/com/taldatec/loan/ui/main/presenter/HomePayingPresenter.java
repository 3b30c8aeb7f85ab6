/*
 * Reads the lend and repayment detail for a given customer id through MainDataModel and passes it
 * to showLendDetail. Here the id comes from the caller rather than from AndroidUtil. Both failure
 * callbacks are empty, so errors leave the screen unchanged.
 */
package com.taldatec.loan.ui.main.presenter;

import com.taldatec.loan.base.RxPresenter;
import com.taldatec.loan.ui.main.bean.LendRepaymentDetail;
import com.taldatec.loan.ui.main.fragment.home.HomeFragmentPaying;
import com.taldatec.loan.ui.main.model.MainDataModel;
import com.taldatec.loan.utils.net.CommonSubscriber;
import com.taldatec.loan.utils.prefs.NoClearSPHelper;

import javax.inject.Inject;

/**
 * Presenter for HomeFragmentPaying: re-reads the order while the loan is being paid out.
 */
public class HomePayingPresenter extends RxPresenter<HomeFragmentPaying, MainDataModel> {

    @Inject
    NoClearSPHelper spHelper;

    @Inject
    public HomePayingPresenter() {
    }

    /**
     * The customerId is forwarded without checks, so a null or empty id reaches the model as it
     * is.
     */
    public void loadRepaymentDetail(String customerId) {
        mModel.getRepaymentDetail(customerId, new CommonSubscriber<LendRepaymentDetail>() {
            @Override
            public void getData(LendRepaymentDetail detail) {
                if (mView != null) {
                    mView.showLendDetail(detail);
                }
            }

            @Override
            public void showExtraOp(String errorMess) {
            }

            @Override
            public void netConnectError() {
            }
        });
    }
}
