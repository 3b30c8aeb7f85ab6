/*
 * One presenter serves two fragments. loadBankList fetches the card list for the given type, and
 * showBankList hands it to whichever fragment mView is. Because mView is typed only as
 * BaseFragment, the fragment is found with instanceof.
 */
package com.taldatec.loan.ui.usercenter.presenter;

import com.taldatec.loan.base.BaseFragment;
import com.taldatec.loan.base.RxPresenter;
import com.taldatec.loan.ui.usercenter.bean.BankListEntity;
import com.taldatec.loan.ui.usercenter.fragment.BankRepaymentFragment;
import com.taldatec.loan.ui.usercenter.fragment.BankWithdrawFragment;
import com.taldatec.loan.ui.usercenter.model.BankListModel;
import com.taldatec.loan.utils.net.CommonSubscriber;

import java.util.List;

import javax.inject.Inject;

/**
 * Loads the bound cards for BankRepaymentFragment and BankWithdrawFragment, which share this
 * presenter.
 */
public class BankViewModel extends RxPresenter<BaseFragment, BankListModel> {

    /**
     * Empty constructor; mModel and mView come from RxPresenter.
     */
    @Inject
    public BankViewModel() {
    }

    /**
     * type is passed to the server unchanged ("1" withdrawal cards, "2" repayment cards).
     */
    public void loadBankList(String type) {
        // Errors go to the generic BaseFragment methods, so either fragment handles them without a
        // cast.
        mModel.fetchBankList(type, new CommonSubscriber<BankListEntity>() {
            @Override
            public void getData(BankListEntity entity) {
                // Only null data is filtered here. A null bank list inside non-null data is passed
                // on to the fragment as it is.
                if (entity.getData() != null) {
                    showBankList(entity.getData().getBankList());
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

    private void showBankList(List<BankListEntity.DataBean.BankListBean> bankList) {
        // A view that is neither of the two fragments receives nothing, so another fragment using
        // this presenter would need its own branch here.
        if (mView instanceof BankRepaymentFragment) {
            ((BankRepaymentFragment) mView).setBankList(bankList);
        } else if (mView instanceof BankWithdrawFragment) {
            ((BankWithdrawFragment) mView).setBankList(bankList);
        }
    }
}
