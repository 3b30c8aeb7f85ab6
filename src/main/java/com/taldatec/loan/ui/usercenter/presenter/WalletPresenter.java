/*
 * Presenter that asks WalletModel for one page of red packets and routes the outcome to
 * WalletFragment through a CommonSubscriber. Data goes to showWalletInfo, a server message goes to
 * a toast, and a network failure goes to netError.
 */
package com.taldatec.loan.ui.usercenter.presenter;

import com.taldatec.loan.base.RxPresenter;
import com.taldatec.loan.ui.usercenter.bean.WalletInfo;
import com.taldatec.loan.ui.usercenter.fragment.WalletFragment;
import com.taldatec.loan.ui.usercenter.model.WalletModel;
import com.taldatec.loan.utils.net.CommonSubscriber;

import javax.inject.Inject;

/**
 * Loads one page of red packets (unused, used or expired) for WalletFragment.
 */
public class WalletPresenter extends RxPresenter<WalletFragment, WalletModel> {

    @Inject
    public WalletPresenter() {
    }

    /**
     * walletType is "1" unused, "2" used or "3" expired; status is passed through unchanged.
     */
    public void loadWalletInfo(String customerId, String walletType, String status) {
        mModel.fetchWallet(customerId, walletType, status, new CommonSubscriber<WalletInfo>() {
            @Override
            public void getData(WalletInfo info) {
                mView.showWalletInfo(info);
            }

            @Override
            public void showExtraOp(String message) {
                mView.showToast(message);
                // After the message the fragment still gets a showWalletInfo call, with null, so
                // it learns the load ended without data.
                mView.showWalletInfo(null);
            }

            @Override
            public void netConnectError() {
                mView.netError();
            }
        });
    }
}
