/*
 * Lists banks under section headings in a RecyclerView, with heading rows and selectable bank rows
 * taken from the same BankBean list. setBanks stores the list and the index of the second heading.
 * getItemViewType makes position 0 and that index into headings and every other position into a
 * tappable item. onCreateViewHolder inflates the matching layout for each type. onBindViewHolder
 * writes the bank name and, for items, reports the name and id to the listener on a tap.
 */
package com.taldatec.loan.ui.usercenter.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldatec.loan.R;
import com.taldatec.loan.callback.OnBankSelectListener;
import com.taldatec.loan.ui.usercenter.bean.BankBean;

import java.util.List;

/**
 * 选择银行
 */
public class SelectBankAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Index of the second heading row; position 0 is a heading in any case, so a value of 0 gives
     * a single heading.
     */
    private int titlePosition = 0;

    public static final int TYPE_TITLE = 1;
    public static final int TYPE_ITEM = 2;

    /**
     * Null until setBanks runs; getItemCount reports 0 until then, so no bind reads it.
     */
    private List<BankBean> banks;

    /**
     * Optional; taps are ignored while it is null.
     */
    private OnBankSelectListener listener;

    public void setListener(OnBankSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;
        RecyclerView.ViewHolder holder;
        if (TYPE_TITLE == viewType) {  // 标题
            view = inflater.inflate(R.layout.item_bind_title, parent, false);
            holder = new TitleViewHolder(view);
        } else {  // 内容
            view = inflater.inflate(R.layout.item_bind_content, parent, false);
            holder = new ItemViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Headings are BankBean entries too, and their bank name becomes the heading text.
        final BankBean bank = banks.get(position);
        // onCreateViewHolder only builds the two holder types, so the cast in the else branch
        // always meets an ItemViewHolder.
        if (holder instanceof TitleViewHolder) {
            ((TitleViewHolder) holder).mTextItemTitle.setText(bank.getBankName());
        } else {
            ((ItemViewHolder) holder).mTextItemTitle.setText(bank.getBankName());
            ((ItemViewHolder) holder).mLayoutItemBank.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.itemClick(bank.getBankName(), bank.getBankId());
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return banks == null ? 0 : banks.size();
    }

    /**
     * With 10 banks and titlePosition 4, rows 0 and 4 render as headings, and rows 1 to 3 and 5 to
     * 9 render as tappable banks.
     */
    public void setBanks(List<BankBean> banks, int titlePosition) {
        this.titlePosition = titlePosition;
        this.banks = banks;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {

        if (position == 0 || position == titlePosition) {
            return TYPE_TITLE;
        }
        return TYPE_ITEM;
    }

    static class TitleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_item_title)
        TextView mTextItemTitle;

        TitleViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.icon_bank)
        ImageView mIconBank;
        @BindView(R.id.text_item_title)
        TextView mTextItemTitle;
        @BindView(R.id.layout_item_bank)
        LinearLayout mLayoutItemBank;

        ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
