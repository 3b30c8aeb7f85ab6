/*
 * Fetches the bank catalogue on each getBankList call and flattens it into one list for
 * SelectBankActivity: a title row, the recommended banks, a second title row, then the general
 * banks. The index of the second title is passed along with the list. Each failure path, whether
 * null data, a server message or a connection error, ends in netError.
 */
package com.taldatec.loan.ui.usercenter.presenter;

import com.taldatec.loan.base.RxPresenter;
import com.taldatec.loan.ui.usercenter.activity.SelectBankActivity;
import com.taldatec.loan.ui.usercenter.bean.BankBean;
import com.taldatec.loan.ui.usercenter.bean.BankEntity;
import com.taldatec.loan.ui.usercenter.model.BankModel;
import com.taldatec.loan.utils.net.CommonSubscriber;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Loads the supported banks for SelectBankActivity: recommended banks first, then the others, each
 * group under a title row.
 */
public class SelectBankPresenter extends RxPresenter<SelectBankActivity, BankModel> {

    @Inject
    public SelectBankPresenter() {
    }

    public void getBankList() {
        mModel.fetchBank(new CommonSubscriber<BankEntity>() {
            @Override
            public void getData(BankEntity entity) {
                if (entity.getData() == null) {
                    mView.netError();
                    return;
                }
                // Example: with 3 recommended banks the list is a title, the 3 banks, a title,
                // then the general banks, and titlePosition is 4.
                List<BankBean> banks = new ArrayList<>();
                banks.add(title("推荐银行"));
                // A null group is skipped but its title is still added, so titlePosition is 1 when
                // no recommendations come back.
                if (entity.getData().getRecommends() != null) {
                    banks.addAll(entity.getData().getRecommends());
                }
                // The second title's position tells the adapter where the other banks begin.
                int titlePosition = banks.size();
                banks.add(title("其他银行"));
                if (entity.getData().getGenerals() != null) {
                    banks.addAll(entity.getData().getGenerals());
                }
                mView.showBanks(banks, titlePosition);
            }

            @Override
            public void showExtraOp(String message) {
                // The server's message is shown, and the view is still moved to its error state.
                mView.showToast(message);
                mView.netError();
            }

            @Override
            public void netConnectError() {
                mView.netError();
            }
        });
    }

    /**
     * A title row is a plain BankBean that carries only a name, with its other fields left at
     * their defaults.
     */
    private BankBean title(String text) {
        BankBean bean = new BankBean();
        bean.setBankName(text);
        return bean;
    }
}
