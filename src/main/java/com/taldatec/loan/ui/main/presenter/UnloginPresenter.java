/*
 * Serves the screen shown before login with two MainDataModel requests. loadProducts forwards the
 * product list to bindProducts, and loadUserInfo fetches personal auth info for a given id and
 * passes its data to setUserInfo. Every failure callback is empty, so errors never reach the view.
 */
package com.taldatec.loan.ui.main.presenter;

import com.taldatec.loan.base.RxPresenter;
import com.taldatec.loan.ui.main.bean.Products;
import com.taldatec.loan.ui.main.fragment.home.HomeFragmentUnlogin;
import com.taldatec.loan.ui.main.model.MainDataModel;
import com.taldatec.loan.ui.usercenter.bean.UserInformationEntity;
import com.taldatec.loan.utils.net.CommonSubscriber;

import javax.inject.Inject;

/**
 * Presenter for HomeFragmentUnlogin: loads the loan products for the amount picker and the
 * customer's personal data handed on to the authentication screen.
 */
public class UnloginPresenter extends RxPresenter<HomeFragmentUnlogin, MainDataModel> {

    @Inject
    public UnloginPresenter() {
    }

    public void loadProducts() {
        mModel.loadProducts(new CommonSubscriber<Products>() {
            @Override
            public void getData(Products products) {
                if (mView != null) {
                    mView.bindProducts(products);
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

    /**
     * Nothing is asked for without a customer id, that is before login.
     */
    public void loadUserInfo(String customerId) {
        // A null or zero-length id returns at once, so no request is sent and the view is not
        // called.
        if (customerId == null || customerId.length() == 0) {
            return;
        }
        mModel.loadPersonalAuthInfo(customerId, new CommonSubscriber<UserInformationEntity>() {
            @Override
            public void getData(UserInformationEntity entity) {
                // Only the entity is checked; getData() may be null and is passed to setUserInfo
                // as it is.
                if (mView != null && entity != null) {
                    mView.setUserInfo(entity.getData());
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
