/*
 * Lists red packets and keeps a single choice in the caller's selectedList, which matches packets
 * position by position. Binding reads each row's check mark from that list. A tap rewrites the
 * whole list so that at most the tapped position holds "1", then redraws every row. Because the
 * list belongs to the caller, the caller can read the choice from it directly.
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
import com.taldatec.loan.ui.usercenter.bean.WalletInfo;

import java.util.List;

/**
 * Red packets the user may apply to a repayment, with a check mark on the chosen one. At most one
 * is chosen: the selection list holds "1" at its position and "0" elsewhere.
 */
public class WalletUseAdapter extends RecyclerView.Adapter<WalletUseAdapter.TitleViewHolder> {

    private final List<WalletInfo.DataBean.CustomerRpsBean> packets;
    /**
     * Should be at least as long as packets. Positions beyond its size read as unselected and can
     * never be chosen.
     */
    private final List<String> selectedList;

    public WalletUseAdapter(List<WalletInfo.DataBean.CustomerRpsBean> packets, List<String> selectedList) {
        this.packets = packets;
        this.selectedList = selectedList;
    }

    @Override
    public TitleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallet_use, parent, false));
    }

    @Override
    public void onBindViewHolder(final TitleViewHolder holder, int position) {
        WalletInfo.DataBean.CustomerRpsBean packet = packets.get(position);
        holder.tvWalletMoney.setText(packet.getRedPacketMoney() + "元红包");
        holder.tvWalletUse.setText("满" + packet.getRedPacketUsingScenes() + "元可用");
        holder.tvWalletEndtime.setText("有效期至  " + packet.getEndTime());
        holder.iv_check.setImageResource(isSelected(position) ? R.mipmap.redbag_selected : R.mipmap.redbag_unchecked);
        holder.lineframe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens. It is -1 while the row is being
                // removed; isSelected treats that as unselected, so the loop then clears every
                // entry.
                int clicked = holder.getAdapterPosition();
                // Tapping the chosen packet clears the choice and tapping another moves it. From
                // "0","1","0", a tap on position 2 gives "0","0","1", and a tap on position 1
                // gives all "0".
                boolean select = !isSelected(clicked);
                for (int i = 0; i < selectedList.size(); i++) {
                    selectedList.set(i, select && i == clicked ? "1" : "0");
                }
                // Every row is redrawn because the previously chosen row must lose its check mark
                // too.
                notifyDataSetChanged();
            }
        });
    }

    private boolean isSelected(int position) {
        return position >= 0 && position < selectedList.size() && "1".equals(selectedList.get(position));
    }

    @Override
    public int getItemCount() {
        return packets == null ? 0 : packets.size();
    }

    static class TitleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_wallet_money)
        TextView tvWalletMoney;
        @BindView(R.id.tv_wallet_use)
        TextView tvWalletUse;
        @BindView(R.id.tv_wallet_endtime)
        TextView tvWalletEndtime;
        @BindView(R.id.lineframe)
        LinearLayout lineframe;
        @BindView(R.id.iv_check)
        ImageView iv_check;

        TitleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
