package com.taldatec.loan.ui.usercenter.presenter;

import com.taldatec.loan.base.RxPresenter;
import com.taldatec.loan.ui.usercenter.activity.BankSortActivity;
import com.taldatec.loan.ui.usercenter.bean.BankListEntity;
import com.taldatec.loan.ui.usercenter.bean.MessageEvent;
import com.taldatec.loan.ui.usercenter.bean.SortBankSuccessBean;
import com.taldatec.loan.ui.usercenter.model.BankManagementModel;
import com.taldatec.loan.utils.net.CommonSubscriber;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

/**
 * Loads the bound cards for BankSortActivity and saves the order the user drags them into.
 */
public class BankSortPresenter extends RxPresenter<BankSortActivity, BankManagementModel> {

    @Inject
    public BankSortPresenter() {
    }

    public void loadBankList(String type) {
        mModel.fetchBankList(type, new CommonSubscriber<BankListEntity>() {
            @Override
            public void getData(BankListEntity entity) {
                if (entity.getData() != null && entity.getData().getBankList() != null) {
                    mView.setBankList(entity.getData().getBankList());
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

    /**
     * cardNumbers are the card numbers in display order joined by commas. The screen is closing,
     * so the answer just has the card lists reload.
     */
    public void saveBankOrder(String cardNumbers) {
        mModel.sortBankList(cardNumbers, new CommonSubscriber<SortBankSuccessBean>() {
            @Override
            public void getData(SortBankSuccessBean bean) {
                EventBus.getDefault().post(new MessageEvent("refresh_repanment", ""));
            }

            @Override
            public void showExtraOp(String message) {
            }

            @Override
            public void netConnectError() {
            }
        });
    }
}
