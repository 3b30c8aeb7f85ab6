/*
 * Shows a list of loan records in a RecyclerView, one row per entry in records.data.apps.
 * setRecords swaps in a whole LoanRecords object and calls notifyDataSetChanged, and getItemCount
 * and onBindViewHolder then both read that same list, so they agree on its size. Each bind trims
 * the loan and repayment timestamps to their first space-separated part and writes the date and
 * amount text. It styles the status through applyStateStyle and shows or hides the repayment-date
 * and renewal-count labels.
 */
package com.taldatec.loan.ui.usercenter.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldatec.loan.R;
import com.taldatec.loan.ui.usercenter.bean.LoanRecords;

public class LoanRecordsAdapterV13 extends RecyclerView.Adapter<LoanRecordsAdapterV13.LoanViewHolder> {

    /**
     * Starts as an empty LoanRecords so the adapter holds an object before setRecords runs;
     * setRecords replaces it rather than changing it.
     */
    private LoanRecords records = new LoanRecords();

    @Override
    public LoanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_loan_record_v13, parent, false);

        return new LoanViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LoanViewHolder holder, int position) {
        LoanRecords.DataBean.AppsBean bean = records.data.apps.get(position);

        String loantime = "";
        String repaytime = "";
        // A null or empty upTime leaves loantime as the empty string; otherwise only the text
        // before the first space is kept, so a value "A B" becomes "A".
        if (!TextUtils.isEmpty(bean.upTime)) {
            loantime = bean.upTime.split(" ")[0];
        }

        if (!TextUtils.isEmpty(bean.reTime)) {
            repaytime = bean.reTime.split(" ")[0];
        }

        holder.mTextLoanDate.setText("借款日 "+loantime);
        holder.mTextLoanMoney.setText("借款" +bean.money+"元");

        // The holder's own view supplies the context for color lookups, so the adapter needs no
        // Context field.
        applyStateStyle(holder.mTextSuccessState, bean.state, holder.mLayoutItemBank.getContext());

        // Both branches set visibility because holders are recycled: a row without a repayment
        // date must hide a label that an earlier row may have shown.
        if (!TextUtils.isEmpty(repaytime)) {
            holder.mTvRepayDate.setText("还款日 " + repaytime);
            holder.mTvRepayDate.setVisibility(View.VISIBLE);
        } else {
            holder.mTvRepayDate.setVisibility(View.GONE);
        }

        // A renewal count of 2 shows "续期2次"; zero or a negative count hides the label.
        if (bean.renewalSuccNum > 0) {
            holder.mTextXuqi.setVisibility(View.VISIBLE);
            holder.mTextXuqi.setText("续期" + bean.renewalSuccNum + "次");
        } else {
            holder.mTextXuqi.setVisibility(View.GONE);
        }
    }

    /**
     * Maps states -1 through 5 to a status text and color; any other value leaves the view's
     * current text and color as they were.
     */
    private void applyStateStyle(TextView view, int state, Context context) {
        switch (state) {
            case -1:
                view.setText("审核失败");
                view.setTextColor(context.getResources().getColor(R.color.color_fb296b));
                break;
            case 0:
                view.setText("审核中");
                view.setTextColor(context.getResources().getColor(R.color.color_F97D20));
                break;
            case 1:
                view.setText("审核通过");
                view.setTextColor(context.getResources().getColor(R.color.color_61B311));
                break;
            case 2:
                view.setText("待还款");
                view.setTextColor(context.getResources().getColor(R.color.color_F97D20));
                break;
            case 3:
                view.setText("还款中");
                view.setTextColor(context.getResources().getColor(R.color.color_F97D20));
                break;
            case 4:
                view.setText("还款失败");
                view.setTextColor(context.getResources().getColor(R.color.color_fb296b));
                break;
            case 5:
                view.setText("已还款");
                view.setTextColor(context.getResources().getColor(R.color.color_61B311));
                break;
            default:;
        }
    }

    @Override
    public int getItemCount() {
        return records.data.apps.size();
    }

    /**
     * The new object must carry a data.apps list, since getItemCount and onBindViewHolder read it
     * without checks.
     */
    public void setRecords(LoanRecords records) {
        this.records = records;
        notifyDataSetChanged();
    }

    /**
     * ButterKnife looks up the views once per inflated row in the constructor, and each bind
     * reuses them.
     */
    static class LoanViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layout_item_bank)
        LinearLayout mLayoutItemBank;
        @BindView(R.id.text_loan_date)
        TextView mTextLoanDate;
        @BindView(R.id.text_loan_money)
        TextView mTextLoanMoney;
        @BindView(R.id.text_success_state)
        TextView mTextSuccessState;
        @BindView(R.id.text_xuqi)
        TextView mTextXuqi;
        @BindView(R.id.tv_fail_state)
        TextView mTvFailState;
        @BindView(R.id.tv_repay_date)
        TextView mTvRepayDate;

        LoanViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
