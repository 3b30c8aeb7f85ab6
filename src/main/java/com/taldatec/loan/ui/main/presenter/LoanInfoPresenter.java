/*
 * Loads the customer's bound card information through BindInfoModel.fetchBindInfo, keyed by
 * AndroidUtil.getCustomerId(), and passes the whole entity to showBankCard. A loading dialog
 * covers the request.
 */
package com.taldatec.loan.ui.main.presenter;

import com.taldatec.loan.base.RxPresenter;
import com.taldatec.loan.ui.main.activity.LoanInfoActivity;
import com.taldatec.loan.ui.usercenter.bean.BindInfoEntity;
import com.taldatec.loan.ui.usercenter.model.BindInfoModel;
import com.taldatec.loan.utils.AndroidUtil;
import com.taldatec.loan.utils.net.CommonSubscriber;

import javax.inject.Inject;

/**
 * Presenter for LoanInfoActivity: loads the bank card the loan is paid out to.
 */
public class LoanInfoPresenter extends RxPresenter<LoanInfoActivity, BindInfoModel> {

    @Inject
    public LoanInfoPresenter() {
    }

    public void loadBindInfo() {
        // Called without a guard, so the view must be attached when loadBindInfo starts.
        mView.showLoadingDialog();
        mModel.fetchBindInfo(AndroidUtil.getCustomerId(), new CommonSubscriber<BindInfoEntity>() {
            @Override
            public void getData(BindInfoEntity entity) {
                if (mView != null) {
                    mView.cancelLoadingDialog();
                    mView.showBankCard(entity);
                }
            }

            @Override
            public void showExtraOp(String errorMess) {
                if (mView != null) {
                    mView.cancelLoadingDialog();
                    mView.showToast(errorMess);
                }
            }

            // A connection failure switches the view to its error state through netError, while a
            // server error only shows its message as a toast.
            @Override
            public void netConnectError() {
                if (mView != null) {
                    mView.netError();
                }
            }
        });
    }
}
