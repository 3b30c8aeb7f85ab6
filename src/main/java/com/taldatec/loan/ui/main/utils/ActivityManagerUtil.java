/*
 * Shows one red packet dialog at a time and keeps a reference to the selection list it last
 * edited. The three public show methods differ only in the header amount they format, and each
 * calls show. show first closes any open dialog through release. It then builds the layout in
 * code: a header, a scrolling list of check boxes and a confirm button. Clicks rewrite the
 * caller's list in place. Confirm passes that same list to the listener and closes the dialog.
 * clearSelection and clear act on the stored list afterwards.
 */
package com.taldatec.loan.ui.main.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.taldatec.loan.ui.usercenter.bean.WalletInfo;

import java.util.List;
import java.util.Locale;

/**
 * Lets the user pick at most one red packet (coupon) for a payment: a dialog lists the packets,
 * and on confirm the listener gets the selection list with "1" at the chosen position and "0"
 * elsewhere.
 */
public class ActivityManagerUtil {

    /**
     * Hears the confirmed selection.
     */
    public interface CouponSelectListener {
        void onSelected(List<String> selectedList);
    }

    /**
     * Holds the open dialog, or null. show and release both go through it, so a new dialog always
     * replaces the old one.
     */
    private static Dialog dialog;
    /**
     * The same list object the caller passed to show. clearSelection writes into it, so the
     * caller's list changes too.
     */
    private static List<String> selection;

    /**
     * Coupon choice for an extension: shows the service price and the interest.
     */
    public static void showCouponSelector(float servicePrice, float interest, String title, View anchor,
                                          Activity activity, List<WalletInfo.DataBean.CustomerRpsBean> packets,
                                          List<String> selectedList, CouponSelectListener listener) {
        // The header shows the sum. For example, a service price of 12.5 and interest of 3.25 give
        // "title: 15.75元".
        show(activity, String.format(Locale.CHINA, "%s: %.2f元", title, servicePrice + interest),
                packets, selectedList, listener);
    }

    /**
     * Coupon choice for a repayment of the given amount.
     */
    public static void showRedPacketDialog(float money, String title, View anchor, Activity activity,
                                           List<WalletInfo.DataBean.CustomerRpsBean> packets,
                                           List<String> selectedList, CouponSelectListener listener) {
        show(activity, String.format(Locale.CHINA, "%s: %.2f元", title, money), packets, selectedList, listener);
    }

    /**
     * Coupon choice for the given interest.
     */
    public static void showCouponPopup(float interest, View anchor, Activity activity,
                                       List<WalletInfo.DataBean.CustomerRpsBean> packets,
                                       List<String> selectedList, CouponSelectListener listener) {
        show(activity, String.format(Locale.CHINA, "利息: %.2f元", interest), packets, selectedList, listener);
    }

    private static void show(Activity activity, String header, List<WalletInfo.DataBean.CustomerRpsBean> packets,
                             final List<String> selectedList, final CouponSelectListener listener) {
        release();
        // This check comes after release, so an earlier dialog is closed even when nothing new is
        // shown.
        if (activity == null || activity.isFinishing() || packets == null) {
            return;
        }
        selection = selectedList;
        // 16dp converted to pixels. At density 3 this is 48px.
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(Color.WHITE);
        TextView title = new TextView(activity);
        title.setText(header);
        title.setTextSize(16);
        root.addView(title);
        final LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < packets.size(); i++) {
            WalletInfo.DataBean.CustomerRpsBean packet = packets.get(i);
            final CheckBox box = new CheckBox(activity);
            box.setText(packet.getRedPacketName() + "  " + packet.getRedPacketMoney() + "元  满"
                    + packet.getRedPacketUsingScenes() + "元可用");
            // A box starts checked only where the list holds "1" at its index. Boxes past the
            // list's end start unchecked.
            box.setChecked(i < selectedList.size() && "1".equals(selectedList.get(i)));
            final int position = i;
            box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The box's new state is read before the loop, because the loop unchecks every
                    // box, this one included. Given ["0","1","0"], tapping box 0 gives
                    // ["1","0","0"]. Tapping box 0 again gives ["0","0","0"], so a packet can be
                    // deselected.
                    boolean checked = box.isChecked();
                    for (int j = 0; j < selectedList.size(); j++) {
                        selectedList.set(j, "0");
                        ((CheckBox) list.getChildAt(j)).setChecked(false);
                    }
                    // A position beyond the list's size can't be marked, so its box stays
                    // unchecked.
                    if (checked && position < selectedList.size()) {
                        selectedList.set(position, "1");
                        box.setChecked(true);
                    }
                }
            });
            list.addView(box);
        }
        ScrollView scroll = new ScrollView(activity);
        scroll.addView(list);
        // A height of 0 with weight 1 lets the list take the leftover height, which keeps the
        // confirm button on screen when there are many packets.
        root.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        Button confirm = new Button(activity);
        confirm.setText("确定");
        confirm.setGravity(Gravity.CENTER);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener gets the list as it was edited in place, not a copy.
                listener.onSelected(selectedList);
                release();
            }
        });
        root.addView(confirm);
        dialog = new Dialog(activity);
        dialog.setContentView(root);
        dialog.show();
    }

    public static void dismissRedPacketDialog() {
        release();
    }

    public static void dismissPopup() {
        release();
    }

    /**
     * Unselects every packet of the last shown list.
     */
    public static void clearSelection() {
        // Only resets the values. An open dialog stays open and its boxes keep their checked
        // state.
        if (selection != null) {
            for (int i = 0; i < selection.size(); i++) {
                selection.set(i, "0");
            }
        }
    }

    /**
     * Closes the dialog and forgets the selection.
     */
    public static void clear() {
        clearSelection();
        release();
        // Once this is null, clearSelection does nothing until the next show.
        selection = null;
    }

    /**
     * Closes the dialog, if one is open.
     */
    public static void release() {
        if (dialog != null) {
            try {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            } catch (Exception e) {
                // its window is already gone
            }
            // The field is cleared even when dismiss threw, so a later release doesn't try again.
            dialog = null;
        }
    }
}
