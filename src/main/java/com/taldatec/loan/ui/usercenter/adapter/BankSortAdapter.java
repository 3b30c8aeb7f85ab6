/*
 * Builds the rows of a reorderable bank card list in code, without a layout file. Each row shows
 * the bank name, 尾号 followed by the card's last four digits, and a drag handle. setData replaces
 * the list and redraws it, and a press on the handle passes that row's holder to the
 * StartDragListener so it can begin the drag.
 */
package com.taldatec.loan.ui.usercenter.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taldatec.loan.callback.StartDragListener;
import com.taldatec.loan.ui.usercenter.bean.BankListEntity;

import java.util.List;

/**
 * Rows of the bank card order screen: bank name, the card's last four digits and a handle;
 * pressing the handle asks the listener to start dragging the row.
 */
public class BankSortAdapter extends RecyclerView.Adapter<BankSortAdapter.ViewHolder> {

    private final Context context;
    /**
     * Null until setData is called; until then the list shows no rows.
     */
    private List<BankListEntity.DataBean.BankListBean> data;
    /**
     * May be null, in which case presses on a handle do nothing.
     */
    private StartDragListener listener;

    public BankSortAdapter(Context context) {
        this.context = context;
    }

    public void setOnStartDragListener(StartDragListener listener) {
        this.listener = listener;
    }

    public void setData(List<BankListEntity.DataBean.BankListBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row is built by ViewHolder's constructor, with the same layout for any view type.
        return new ViewHolder(context);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        BankListEntity.DataBean.BankListBean bank = data.get(position);
        String cardNum = bank.getCardNum() == null ? "" : bank.getCardNum();
        holder.name.setText(bank.getBankName());
        // Shows at most the last four characters. "6222021234567890" gives "尾号7890", a three-digit
        // number is shown whole, and a null number gives just "尾号".
        holder.number.setText("尾号" + cardNum.substring(Math.max(0, cardNum.length() - 4)));
        // The listener is set again on every bind, so it always refers to the holder now showing
        // this row.
        holder.handle.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN && listener != null) {
                    listener.onStartDrag(holder);
                }
                // Returning false leaves the touch unconsumed, so the handle's other touch
                // handling still receives it.
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView number;
        final TextView handle;

        ViewHolder(Context context) {
            super(new LinearLayout(context));
            // Converts 16dp to pixels; at a density of 2.0 the padding is 32px.
            int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
            LinearLayout row = (LinearLayout) itemView;
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setBackgroundColor(0xffffffff);
            row.setPadding(padding, padding, padding, padding);
            // Layout params are set here because the row is created before it has a parent; the
            // row spans the list's full width.
            row.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT));
            name = new TextView(context);
            name.setTextSize(16);
            name.setTextColor(0xff252222);
            // Zero width with weight 1 lets the name fill whatever space the number and handle
            // leave.
            row.addView(name, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            number = new TextView(context);
            number.setTextSize(14);
            number.setTextColor(0xff999999);
            row.addView(number);
            handle = new TextView(context);
            handle.setText("≡");
            handle.setTextSize(22);
            handle.setTextColor(0xff999999);
            handle.setPadding(padding, 0, 0, 0);
            row.addView(handle);
        }
    }
}
