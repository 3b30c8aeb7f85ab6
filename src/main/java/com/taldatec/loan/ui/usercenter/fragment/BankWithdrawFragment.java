/*
 * Shows the withdrawal cards in the same layout and with the same adapter as
 * BankRepaymentFragment. initView asks the presenter for list "1", and the presenter answers
 * through setBankList. Nothing here listens for EventBus refreshes.
 */
package com.taldatec.loan.ui.usercenter.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.taldatec.loan.R;
import com.taldatec.loan.app.component.FragmentComponent;
import com.taldatec.loan.base.BaseFragment;
import com.taldatec.loan.ui.usercenter.bean.BankListEntity;
import com.taldatec.loan.ui.usercenter.presenter.BankViewModel;

import java.util.List;

import butterknife.BindView;

/**
 * 提现卡：the cards a loan can be paid out to.
 */
public class BankWithdrawFragment extends BaseFragment<BankViewModel> {

    @BindView(R.id.list_bank)
    RecyclerView mListBank;

    /**
     * Same adapter class as the repayment list, so a tap here also opens the card detail with the
     * full comma-joined order.
     */
    private final BankRepaymentFragment.BankCardAdapter adapter = new BankRepaymentFragment.BankCardAdapter();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bank_list;
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    protected void initView() {
        mListBank.setLayoutManager(new LinearLayoutManager(getActivity()));
        mListBank.setAdapter(adapter);
        // "1" selects this list; the repayment fragment uses "2".
        mPresenter.loadBankList("1");
    }

    /**
     * Called by the presenter; null clears the list.
     */
    public void setBankList(List<BankListEntity.DataBean.BankListBean> bankList) {
        adapter.setData(bankList);
    }
}
