/*
 * Backs the loan home screen with three independent requests through MainDataModel. loadProducts
 * passes the product list to bindProducts. loadUserInfo fetches the current customer's personal
 * auth info and opens an agreement. applyLoan submits the amount, cycle and repayment type while a
 * loading dialog is shown. Every callback checks mView for null because the response can arrive
 * after the view is gone.
 */
package com.taldatec.loan.ui.main.presenter;

import com.taldatec.loan.base.BaseEntity;
import com.taldatec.loan.base.RxPresenter;
import com.taldatec.loan.ui.main.bean.Products;
import com.taldatec.loan.ui.main.fragment.home.HomeLoanFragment;
import com.taldatec.loan.ui.main.model.MainDataModel;
import com.taldatec.loan.ui.usercenter.bean.UserInformationEntity;
import com.taldatec.loan.utils.AndroidUtil;
import com.taldatec.loan.utils.net.CommonSubscriber;
import com.taldatec.loan.utils.prefs.NoClearSPHelper;

import javax.inject.Inject;

/**
 * Presenter for HomeLoanFragment: loads the products within the customer's credit limit, opens
 * the agreements and sends the loan application.
 */
public class HomeLoanPresenter extends RxPresenter<HomeLoanFragment, MainDataModel> {

    @Inject
    NoClearSPHelper spHelper;

    @Inject
    public HomeLoanPresenter() {
    }

    public void loadProducts() {
        mModel.loadProducts(new CommonSubscriber<Products>() {
            @Override
            public void getData(Products products) {
                if (mView != null) {
                    mView.bindProducts(products);
                }
            }

            // Product errors are ignored: both failure callbacks are empty, so the view keeps the
            // products it already has.
            @Override
            public void showExtraOp(String errorMess) {
            }

            @Override
            public void netConnectError() {
            }
        });
    }

    /**
     * Loads the customer's name and id card number for agreement 1 (loan) or 2 (service).
     */
    public void loadUserInfo(final int position) {
        mModel.loadPersonalAuthInfo(AndroidUtil.getCustomerId(), new CommonSubscriber<UserInformationEntity>() {
            @Override
            public void getData(UserInformationEntity entity) {
                // Nothing happens when the entity carries no data, and a connection failure is
                // silent; only a server message is shown, as a toast. The position is passed
                // through unchanged, so the view decides which agreement it refers to.
                if (mView != null && entity.getData() != null) {
                    mView.openAgreement(entity.getData(), position);
                }
            }

            @Override
            public void showExtraOp(String errorMess) {
                if (mView != null) {
                    mView.showToast(errorMess);
                }
            }

            @Override
            public void netConnectError() {
            }
        });
    }

    /**
     * On success the home tab reloads the order, which moves it to the waiting state.
     */
    public void applyLoan(String money, String cycle, String payTypeId) {
        // The dialog is raised without a null check, so mView must be attached when applyLoan is
        // called. Each callback below closes the dialog again before it reports.
        mView.showLoadingDialog();
        // Amount, cycle and pay type stay as strings and go to the model as given; nothing is
        // parsed or validated here.
        mModel.applyLoan(AndroidUtil.getCustomerId(), money, cycle, payTypeId, new CommonSubscriber<BaseEntity>() {
            @Override
            public void getData(BaseEntity entity) {
                if (mView != null) {
                    mView.cancelLoadingDialog();
                    mView.onApplySuccess();
                }
            }

            @Override
            public void showExtraOp(String errorMess) {
                if (mView != null) {
                    mView.cancelLoadingDialog();
                    mView.showToast(errorMess);
                }
            }

            @Override
            public void netConnectError() {
                if (mView != null) {
                    mView.cancelLoadingDialog();
                    // A connection failure gets a fixed toast text instead of a server message.
                    mView.showToast("网络异常");
                }
            }
        });
    }
}
