/*
 * Renders withdrawal and repayment records as RecyclerView rows and sends taps to the owning
 * Activity. setRecords replaces the LoanRecords object and refreshes the list. Each bind reads one
 * entry from records.data.apps and sets the times, withdrawn amount, amount due, an overdue or
 * extension badge, the status text and which bottom controls show, all keyed on state, isPast,
 * delayDays and renewalSuccNum. Tapping a row opens LoanRecordInfoActivity with the record's
 * appId. Tapping the pay button finishes the Activity, posts an EventBus message and sends a
 * broadcast naming the loan tab.
 */
package com.taldatec.loan.ui.usercenter.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldatec.loan.R;
import com.taldatec.loan.ui.main.activity.MainActivity;
import com.taldatec.loan.ui.usercenter.activity.LoanRecordInfoActivity;
import com.taldatec.loan.ui.usercenter.bean.LoanRecords;
import com.taldatec.loan.utils.NumberUtils;

import org.greenrobot.eventbus.EventBus;

public class LoanRecordsAdapterV18 extends RecyclerView.Adapter<LoanRecordsAdapterV18.ViewHolder> {

    private LoanRecords records = new LoanRecords();
    /**
     * Starts the detail screen, and is finished and used to send the broadcast from the pay
     * button; the adapter holds it for its whole lifetime.
     */
    private Activity activity;

    public LoanRecordsAdapterV18(Activity activity) {
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_loan_record_v18, parent, false);
        return new ViewHolder(view);
    }

    @Override public void onBindViewHolder(ViewHolder holder, int position) {
        LoanRecords.DataBean.AppsBean bean = records.data.apps.get(position);

        // Copied to a final local so the row click listener created below captures this row's id.
        final String appId = bean.appId;

        // upTime is shown as received, without trimming.
        holder.mTextTimeLend.setText(bean.upTime);

        // When reTime is null or empty the whole repayment-time row is hidden, not just its text.
        if (!TextUtils.isEmpty(bean.reTime)) {
            holder.mLayoutTimePay.setVisibility(View.VISIBLE);
            holder.mTextTimePay.setText(bean.reTime);
        } else {
            holder.mLayoutTimePay.setVisibility(View.GONE);
        }
        // The amount is formatted through NumberUtils.getFloatStr2 before the 提现 prefix and 元
        // suffix are added.
        holder.mTextLendMoney.setText("提现" + NumberUtils.getFloatStr2(bean.money) + "元");
        // For state 2, an isPast of 1 switches both status and amount to color_F85054 and uses the
        // overdue-amount label; any other isPast uses color_252222 and color_FBCD09 with the plain
        // due-amount label.
        if (2 == bean.state) {
            if (bean.isPast == 1) {
                holder.mTextStatus.setTextColor(
                        holder.mTextStatus.getResources().getColor(R.color.color_F85054));
                holder.mTextPayMoney.setTextColor(
                        holder.mTextStatus.getResources().getColor(R.color.color_F85054));
                holder.mTextPayMoney.setText("逾期待还款金额: " + bean.refund + " 元");
            } else {
                holder.mTextStatus.setTextColor(
                        holder.mTextStatus.getResources().getColor(R.color.color_252222));
                holder.mTextPayMoney.setTextColor(
                        holder.mTextStatus.getResources().getColor(R.color.color_FBCD09));
                holder.mTextPayMoney.setText("待还金额: " + bean.refund + " 元");
            }
        } else {
            // Every state other than 2 resets both colors to color_252222, so a recycled holder
            // drops a previous row's overdue coloring; the amount text is the same in both isPast
            // branches.
            holder.mTextStatus.setTextColor(
                    holder.mTextStatus.getResources().getColor(R.color.color_252222));
            holder.mTextPayMoney.setTextColor(
                    holder.mTextStatus.getResources().getColor(R.color.color_252222));
            if (bean.isPast == 1) {
                float money = bean.money;
                float delayMoney = NumberUtils.getFloat(bean.delayMoney);
                float refund = money + delayMoney;
                holder.mTextPayMoney.setText("还款金额: " + bean.refund + " 元");
            } else {
                holder.mTextPayMoney.setText("还款金额: " + bean.refund + " 元");
            }
        }

        // Overdue days take precedence over renewals: a bean with delayDays 3 and renewalSuccNum 2
        // shows "逾期3天" with the overdue background. The extension text appears only when delayDays
        // is 0 or less.
        if (bean.delayDays > 0) {
            holder.mTextExtensionDisplay.setVisibility(View.VISIBLE);
            holder.mTextExtensionDisplay.setText("逾期" + bean.delayDays + "天");
            holder.mTextExtensionDisplay.setBackgroundResource(R.drawable.bg_text_overdue);
            holder.mTextExtensionDisplay.setTextColor(
                    holder.mTextStatus.getResources().getColor(R.color.color_F85054));
        } else {
            if (bean.renewalSuccNum > 0) {
                holder.mTextExtensionDisplay.setVisibility(View.VISIBLE);
                holder.mTextExtensionDisplay.setText("延期" + bean.renewalSuccNum + "次");
                holder.mTextExtensionDisplay.setBackgroundResource(R.drawable.bg_text_extension);
                holder.mTextExtensionDisplay.setTextColor(
                        holder.mTextStatus.getResources().getColor(R.color.color_7c7a7a));
            } else {
                holder.mTextExtensionDisplay.setVisibility(View.GONE);
            }
        }

        // Only state 2 shows the pay button; other states hide it and set the detail text
        // INVISIBLE, so it keeps its space but cannot be seen.
        if (2 == bean.state) {
            holder.mButtonPay.setVisibility(View.VISIBLE);
            holder.mButtonPayDetail.setVisibility(View.GONE);
        } else {
            holder.mButtonPayDetail.setVisibility(View.INVISIBLE);
            holder.mButtonPay.setVisibility(View.GONE);
        }
        // States 1 and -1 remove the bottom bar and make the amount and divider INVISIBLE, so
        // those two keep their space; every other state shows all three.
        if (bean.state == 1 || bean.state == -1) {
            holder.mTextPayMoney.setVisibility(View.INVISIBLE);
            holder.mLayoutBottom.setVisibility(View.GONE);
            holder.mViewDivider.setVisibility(View.INVISIBLE);
        } else {
            holder.mTextPayMoney.setVisibility(View.VISIBLE);
            holder.mLayoutBottom.setVisibility(View.VISIBLE);
            holder.mViewDivider.setVisibility(View.VISIBLE);
        }

        // Every listed state sets both status and detail text, so a recycled holder shows none of
        // the previous row's text.
        // State 4 uses the same status text as state 2.
        switch (bean.state) {
            case -1:
                holder.mTextStatus.setText("提现失败");
                holder.mButtonPayDetail.setText("提现详情");
                break;
            case 0:
                holder.mTextStatus.setText("审核中");
                holder.mButtonPayDetail.setText("提现详情");
                break;
            case 1:
                holder.mTextStatus.setText("放款中");
                holder.mButtonPayDetail.setText("提现详情");
                break;
            case 2:
                holder.mTextStatus.setText("待还款");
                holder.mButtonPayDetail.setText("提现详情");
                break;
            case 3:
                holder.mTextStatus.setText("还款中");
                holder.mButtonPayDetail.setText("提现详情");
                break;
            case 5:
                holder.mTextStatus.setText("还款成功");
                holder.mButtonPayDetail.setText("还款详情");
                break;
            case 4:
                holder.mTextStatus.setText("待还款");
                holder.mButtonPayDetail.setText("提现详情");
                break;

            // A state outside -1 to 5 sets neither text, so such a row keeps whatever the holder
            // last showed.
            default:
                break;
        }
        // Each bind replaces the previous listener; the record id travels under the extra key
        // "apId".
        holder.mLayoutItem.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // 跳转至借款详情
                Intent intent = new Intent(activity, LoanRecordInfoActivity.class);
                intent.putExtra("apId", appId);
                activity.startActivity(intent);
            }
        });

        // finish() only schedules the close, so the EventBus post of "closeRecord" and the
        // "OpsitionDetails" broadcast carrying MainActivity.TAB_LOAN still run afterwards from
        // this same Activity.
        holder.mButtonPay.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                activity.finish();
                EventBus.getDefault().post("closeRecord");
                Intent intent = new Intent("OpsitionDetails");
                intent.putExtra("position", MainActivity.TAB_LOAN);
                activity.sendBroadcast(intent);
            }
        });
    }

    private void applyStateStyle(TextView view, int state, Context context) {
        switch (state) {
            case-1:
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
     * Replaces the record set as a whole; the new object must carry a data.apps list because
     * counting and binding read it without checks.
     */
    public void setRecords(LoanRecords records) {
        this.records = records;
        notifyDataSetChanged();
    }

    /**
     * ButterKnife binds every row view once, when the row is inflated; onBindViewHolder then only
     * updates those views.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_time_lend)
        TextView mTextTimeLend;
        @BindView(R.id.text_status)
        TextView mTextStatus;
        @BindView(R.id.text_time_pay)
        TextView mTextTimePay;
        @BindView(R.id.layout_time_pay)
        LinearLayout mLayoutTimePay;
        @BindView(R.id.text_extension_display)
        TextView mTextExtensionDisplay;
        @BindView(R.id.text_lend_money)
        TextView mTextLendMoney;
        @BindView(R.id.textView4)
        TextView mTextView4;
        @BindView(R.id.text_pay_money)
        TextView mTextPayMoney;
        @BindView(R.id.view_divider)
        View mViewDivider;
        @BindView(R.id.button_pay)
        ImageView mButtonPay;
        @BindView(R.id.button_pay_detail)
        TextView mButtonPayDetail;
        @BindView(R.id.layout_bottom)
        LinearLayout mLayoutBottom;
        @BindView(R.id.layout_item)
        LinearLayout mLayoutItem;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
