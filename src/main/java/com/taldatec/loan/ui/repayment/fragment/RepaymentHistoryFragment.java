/*
 * Lists the customer's repayments in a RecyclerView: initView installs the adapter and asks the
 * presenter to load, and showHistory replaces the shared records list with the result and
 * refreshes both the list and the empty notice. The inner adapter reads that same list, so records
 * may change only on the main thread and must be followed by a notify call.
 */
package com.taldatec.loan.ui.repayment.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.taldatec.loan.R;
import com.taldatec.loan.app.component.FragmentComponent;
import com.taldatec.loan.base.BaseFragment;
import com.taldatec.loan.ui.repayment.bean.HistoryEntity;
import com.taldatec.loan.ui.repayment.presenter.RepaymentHistoryViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 还款历史：the customer's past repayments, newest first, with an empty notice when there are none.
 */
public class RepaymentHistoryFragment extends BaseFragment<RepaymentHistoryViewModel> {

    @BindView(R.id.list_history)
    RecyclerView mListHistory;
    @BindView(R.id.text_empty)
    TextView mTextEmpty;

    /**
     * Owned by the fragment and read by the adapter; final, so the adapter always sees the same
     * list instance.
     */
    private final List<HistoryEntity.DataBean.RecordsBean> records = new ArrayList<>();
    private final HistoryAdapter adapter = new HistoryAdapter();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_repayment_history;
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    protected void initView() {
        // The adapter is attached before loading starts, so a result arriving at any time has a
        // list to fill.
        mListHistory.setLayoutManager(new LinearLayoutManager(getActivity()));
        mListHistory.setAdapter(adapter);
        mPresenter.loadHistory();
    }

    public void showHistory(HistoryEntity entity) {
        // Cleared first so a repeated load replaces the rows instead of appending to them.
        records.clear();
        // A null entity, data or record list all end in an empty list and a visible empty notice.
        if (entity != null && entity.getData() != null && entity.getData().getRecords() != null) {
            records.addAll(entity.getData().getRecords());
        }
        adapter.notifyDataSetChanged();
        mTextEmpty.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * One row per repayment: amount, time and the card it was paid from.
     */
    private class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.Holder> {

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with attachToRoot false because RecyclerView adds the row to the parent
            // itself.
            return new Holder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_repayment_history, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            HistoryEntity.DataBean.RecordsBean record = records.get(position);
            // Money "100" shows as 100元.
            holder.money.setText(record.getMoney() + "元");
            holder.time.setText(record.getRepayTime());
            String card = record.getCardNum() == null ? "" : record.getCardNum();
            // Only the last four characters are kept: "6222021234567890" becomes "7890"; shorter
            // or empty values stay as they are.
            if (card.length() > 4) {
                card = card.substring(card.length() - 4);
            }
            // With bankName "X" this reads "X(7890)"; with no bank name the pay type is shown
            // alone.
            holder.bank.setText(record.getBankName() == null ? record.getPayType() : record.getBankName() + "(" + card + ")");
        }

        @Override
        public int getItemCount() {
            return records.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final TextView money;
            final TextView time;
            final TextView bank;

            Holder(View itemView) {
                super(itemView);
                money = (TextView) itemView.findViewById(R.id.text_money);
                time = (TextView) itemView.findViewById(R.id.text_time);
                bank = (TextView) itemView.findViewById(R.id.text_bank);
            }
        }
    }
}
