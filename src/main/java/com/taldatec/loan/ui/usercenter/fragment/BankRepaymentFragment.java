/*
 * Shows the user's repayment cards in a RecyclerView and reloads them when other screens post a
 * refresh event. initView registers on EventBus, sets up the list and asks the presenter for list
 * "2". The presenter answers through setBankList, which hands the cards to BankCardAdapter.
 * onDestroyView unregisters, so each view lifetime registers exactly once. BankWithdrawFragment
 * reuses the same adapter class.
 */
package com.taldatec.loan.ui.usercenter.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taldatec.loan.R;
import com.taldatec.loan.app.component.FragmentComponent;
import com.taldatec.loan.base.BaseFragment;
import com.taldatec.loan.ui.usercenter.activity.BankDetailActivity;
import com.taldatec.loan.ui.usercenter.bean.BankListEntity;
import com.taldatec.loan.ui.usercenter.bean.MessageEvent;
import com.taldatec.loan.ui.usercenter.presenter.BankViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * 还款卡：the cards repayments are taken from, in the user's order; reloads after sorting or binding.
 */
public class BankRepaymentFragment extends BaseFragment<BankViewModel> {

    @BindView(R.id.list_bank)
    RecyclerView mListBank;

    /**
     * Created once with the fragment and reused by every view the fragment builds, so it keeps its
     * last cards until setData replaces them.
     */
    private final BankCardAdapter adapter = new BankCardAdapter();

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
        // Registered here and unregistered in onDestroyView. Registering twice without the
        // unregister would make EventBus throw, so the two must stay paired.
        EventBus.getDefault().register(this);
        mListBank.setLayoutManager(new LinearLayoutManager(getActivity()));
        mListBank.setAdapter(adapter);
        // "2" selects the repayment list; BankWithdrawFragment passes "1" for its list.
        mPresenter.loadBankList("2");
    }

    /**
     * Called by the presenter when the list arrives. The adapter copies the cards, so later
     * changes to bankList do not show up.
     */
    public void setBankList(List<BankListEntity.DataBean.BankListBean> bankList) {
        adapter.setData(bankList);
    }

    /**
     * Runs on the main thread because it calls the presenter, which updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(MessageEvent event) {
        // Two event types trigger a reload, a sort of the repayment order and a new binding. Any
        // other MessageEvent type is ignored.
        if ("refresh_repanment".equals(event.getType()) || "refresh_bankList".equals(event.getType())) {
            mPresenter.loadBankList("2");
        }
    }

    @Override
    public void onDestroyView() {
        // Unregistered before super, while the subscriber is still fully set up.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * One row per card (bank, type, last four digits); a tap opens the card's detail with the
     * whole order, the first card being the default one.
     */
    static class BankCardAdapter extends RecyclerView.Adapter<BankCardAdapter.Holder> {
        /**
         * The adapter's own copy. Clicks read the whole order from here, so it must match what is
         * on screen.
         */
        private final List<BankListEntity.DataBean.BankListBean> cards = new ArrayList<>();

        /**
         * Replaces the content rather than appending. Null clears the list, and the full redraw
         * follows either way.
         */
        void setData(List<BankListEntity.DataBean.BankListBean> bankList) {
            cards.clear();
            if (bankList != null) {
                cards.addAll(bankList);
            }
            notifyDataSetChanged();
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bank_card, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, final int position) {
            final BankListEntity.DataBean.BankListBean card = cards.get(position);
            holder.name.setText(card.getBankName());
            holder.type.setText(card.getCardType());
            // For example, "1234567890123456" shows as "**** **** **** 3456".
            holder.num.setText("**** **** **** " + lastFour(card.getCardNum()));
            // The listener captures this row's card and position at bind time. A new setData
            // redraws every row, so the captured values stay current.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Joins every card number in list order with commas. For cards "111", "222",
                    // "333" this gives "111,222,333", with no leading comma because the separator
                    // is added only once the builder is non-empty.
                    StringBuilder order = new StringBuilder();
                    for (BankListEntity.DataBean.BankListBean c : cards) {
                        order.append(order.length() == 0 ? "" : ",").append(c.getCardNum());
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("bankName", card.getBankName());
                    bundle.putString("cardType", card.getCardType());
                    bundle.putString("cardNum", card.getCardNum());
                    bundle.putString("mobile", card.getMobile());
                    bundle.putString("cardOrder", order.toString());
                    // The first row is treated as the default card.
                    bundle.putBoolean("isDefault", position == 0);
                    // The user name is forwarded from the host activity's intent only when the
                    // view's context is an Activity; otherwise the key is left out.
                    if (v.getContext() instanceof Activity) {
                        bundle.putString("username", ((Activity) v.getContext()).getIntent().getStringExtra("username"));
                    }
                    BankDetailActivity.start(v.getContext(), bundle);
                }
            });
        }

        @Override
        public int getItemCount() {
            return cards.size();
        }

        /**
         * Returns the last four characters. A null number gives "" and a number of four or fewer
         * characters comes back whole, so "123" stays "123".
         */
        static String lastFour(String cardNum) {
            if (cardNum == null) {
                return "";
            }
            return cardNum.length() > 4 ? cardNum.substring(cardNum.length() - 4) : cardNum;
        }

        /**
         * Finds the three text views once per holder, so binding a row does no view lookups.
         */
        static class Holder extends RecyclerView.ViewHolder {
            final TextView name;
            final TextView type;
            final TextView num;

            Holder(View itemView) {
                super(itemView);
                name = (TextView) itemView.findViewById(R.id.text_bank_name);
                type = (TextView) itemView.findViewById(R.id.text_bank_type);
                num = (TextView) itemView.findViewById(R.id.text_bank_num);
            }
        }
    }
}
