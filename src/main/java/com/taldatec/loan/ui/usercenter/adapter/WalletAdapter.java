/*
 * Lists a user's red packets in one of three styles fixed at construction. Status 1 gives each row
 * a button leading back to the loan tab; 2 and 3 recolour the expiry text, with 2 relabelling the
 * button and 3 hiding it. Each row shows the amount, the expiry date and a usage line built from
 * the spending threshold and the packet type. Rows come from setPackets, which swaps in the whole
 * list and rebinds; the fragment supplies the activity used for analytics events and navigation.
 */
package com.taldatec.loan.ui.usercenter.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.Fragment;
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
import com.taldatec.loan.base.UmengEnum;
import com.taldatec.loan.base.UmengUtils;
import com.taldatec.loan.callback.OnBankSelectListener;
import com.taldatec.loan.ui.main.activity.MainActivity;
import com.taldatec.loan.ui.usercenter.bean.WalletInfo;
import com.taldatec.loan.utils.AndroidUtil;
import com.taldatec.loan.utils.NumberUtils;
import com.taldatec.loan.widget.StateButton;

import java.util.ArrayList;
import java.util.List;

public class WalletAdapter extends RecyclerView.Adapter {
    /**
     * Starts empty, so getItemCount is zero before setPackets. setPackets then keeps the caller's
     * list itself, and a null list would make getItemCount throw.
     */
    private List<WalletInfo.DataBean.CustomerRpsBean> packets = new ArrayList<>();
    /**
     * Indexed by packet type minus one when a spending threshold is present.
     */
    private String[] typeNames = {"利息", "还款金额", "服务费"};

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        bindItem((TitleViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newViewHolder(parent, viewType);
    }

    private OnBankSelectListener listener;
    /**
     * Only 1, 2 and 3 style a row in bindItem; any other value leaves the inflated layout as it
     * is.
     */
    int status = 1;//默认为未使用
    Fragment fragment;

    public WalletAdapter(int status, Fragment fragment) {

        this.status = status;
        this.fragment = fragment;
    }

    public void setOnBankSelectListener(OnBankSelectListener listener) {
        this.listener = listener;
    }

    public TitleViewHolder newViewHolder(ViewGroup parent, int viewType) {

        // Inflating against the parent without attaching keeps the root's layout_ attributes from
        // the XML.
        View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.wallet_item, parent, false);
        TitleViewHolder viewHolder = new TitleViewHolder(convertView);
        return viewHolder;
    }

    public void bindItem(TitleViewHolder viewHolder, int position) {

        // The branches don't undo each other's changes; this holds because status is fixed per
        // adapter, so every recycled holder is restyled the same way.
        if (status == 1) {
            viewHolder.ivWallet.setImageResource(R.mipmap.hongbao_icon);
            viewHolder.lineframe.setBackgroundResource(R.mipmap.hongbao_frame);
            // Logs the event and brings MainActivity forward with CLEAR_TOP and SINGLE_TOP. It
            // then broadcasts OpsitionDetails with the loan tab index and finishes the fragment's
            // activity.
            viewHolder.netTryAgin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UmengUtils.event(fragment.getActivity(), UmengEnum.wode_hongbao_weishiyong_jiekuan);
                    Intent intent2 = new Intent(fragment.getActivity(), MainActivity.class);
                    intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent2.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    fragment.getActivity().startActivity(intent2);
                    Intent intent = new Intent("OpsitionDetails");     //建立广播
                    intent.putExtra("position", MainActivity.TAB_LOAN);                     //广播上带一些数据
                    fragment.getActivity().sendBroadcast(intent);
                    fragment.getActivity().finish();
                }
            });
        } else if (status == 2) {
            viewHolder.ivWallet.setImageResource(R.mipmap.hongbao_ysy);
            viewHolder.lineframe.setBackgroundResource(R.mipmap.ysh_frame);
            viewHolder.lineframe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UmengUtils.event(fragment.getActivity(), UmengEnum.wode_hongbao_yishiyong);
                }
            });
            viewHolder.netTryAgin.setBackgroundResource(R.mipmap.ysh_label);
            // Blank text leaves only the ysh_label background showing on the button.
            viewHolder.netTryAgin.setText("");
            viewHolder.tvWalletEndtime.setTextColor(Color.parseColor("#7C7A7A"));
        } else if (status == 3) {
            viewHolder.ivWallet.setImageResource(R.mipmap.hongbao_ysy);
            viewHolder.lineframe.setBackgroundResource(R.mipmap.ysh_frame);
            viewHolder.lineframe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UmengUtils.event(fragment.getActivity(), UmengEnum.wode_hongbao_yiguoqi);
                }
            });
            viewHolder.netTryAgin.setVisibility(View.INVISIBLE);
            viewHolder.tvWalletEndtime.setTextColor(Color.parseColor("#7C7A7A"));
        }
        if (!TextUtils.isEmpty("" + packets.get(position).getRedPacketMoney())) {

            int redPacketMoney = packets.get(position).getRedPacketMoney();
            viewHolder.tvWalletMoney.setText(redPacketMoney + "元红包");
        }
        // The end time is turned into a string, formatted by AndroidUtil.getDate, and placed after
        // the validity prefix and two spaces.
        viewHolder.tvWalletEndtime.setText("有效期至" + "  " + AndroidUtil.getDate("" + packets.get(position).getEndTime()));
        // A positive threshold builds the 满…元可抵扣 line, with the threshold text from
        // NumberUtils.getIntegerStr; for example, type 2 picks typeNames[1], so the line ends in
        // 还款金额.
        if (NumberUtils.getDouble(packets.get(position).getRedPacketUsingScenes()) > 0) {
            // red packet types start at 1, matching the order of typeNames
            int typeIndex = packets.get(position).getRedPacketType() - 1;
            // Types outside 1 to 3, such as 0 or 4, fall back to typeNames[0] instead of indexing
            // out of bounds.
            String typeName = typeIndex >= 0 && typeIndex < typeNames.length ? typeNames[typeIndex] : typeNames[0];
            viewHolder.tvWalletUse.setText("满" + NumberUtils.getIntegerStr(packets.get(position).getRedPacketUsingScenes()) + "元可抵扣" + typeName);
        } else {
            // Without a threshold the text is chosen by type in the same way, and any type other
            // than 2 or 3 reads as interest.
            if (packets.get(position).getRedPacketType() == 2) {
                viewHolder.tvWalletUse.setText("可用红包抵扣还款金额");
            } else if (packets.get(position).getRedPacketType() == 3) {
                viewHolder.tvWalletUse.setText("可用红包抵扣服务费");
            } else {
                viewHolder.tvWalletUse.setText("可用红包抵扣利息");
            }

        }


    }

    @Override
    public int getItemCount() {

        return packets.size();
    }

    /**
     * Binding targets for wallet_item; ButterKnife fills them in the constructor.
     */
    static class TitleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_wallet_money)
        TextView tvWalletMoney;
        @BindView(R.id.tv_wallet_endtime)
        TextView tvWalletEndtime;
        @BindView(R.id.tv_wallet_use)
        TextView tvWalletUse;
        @BindView(R.id.net_try_agin)
        StateButton netTryAgin;
        @BindView(R.id.iv_wallet)
        ImageView ivWallet;
        @BindView(R.id.lineframe)
        LinearLayout lineframe;

        TitleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Keeps the given list itself rather than a copy, and rebinds every row.
     */
    public void setPackets(List<WalletInfo.DataBean.CustomerRpsBean> packets) {
        this.packets = packets;
        notifyDataSetChanged();
    }
}
