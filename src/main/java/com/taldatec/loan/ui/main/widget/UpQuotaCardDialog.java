/*
 * Shows a two-button card about repaying an order: the Builder inflates the layout into a
 * custom-styled Dialog and wires both buttons, build wraps that same Dialog, and show displays it.
 * Cancel only closes it; confirm closes it and opens RepayModeActivity for the order given to the
 * Builder.
 */
package com.taldatec.loan.ui.main.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.taldatec.loan.R;
import com.taldatec.loan.ui.usercenter.activity.RepayModeActivity;

/**
 * Opened from a card of the raise-limit guide: repaying the order on time raises the limit, and
 * the confirm button opens the repayment of that order.
 */
public class UpQuotaCardDialog {

    /**
     * Built and fully wired by Builder; this class only shows it.
     */
    private final Dialog dialog;

    private UpQuotaCardDialog(Dialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        dialog.show();
    }

    public static class Builder {
        private final Dialog dialog;

        /**
         * The order number is captured by the confirm listener and sent as the "apId" extra, so
         * each Builder and the dialog it builds serve one order.
         */
        public Builder(final Context context, final String orderNo) {
            dialog = new Dialog(context, R.style.custom_dialog);
            View view = View.inflate(context, R.layout.dialog_quota_card, null);
            dialog.setContentView(view);
            view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    Intent intent = new Intent(context, RepayModeActivity.class);
                    intent.putExtra("apId", orderNo);
                    context.startActivity(intent);
                }
            });
        }

        public UpQuotaCardDialog build() {
            return new UpQuotaCardDialog(dialog);
        }
    }
}
