/*
 * Builds a custom-styled Dialog from the quota-increase layout, fills its two texts from the
 * Builder's string arguments and wires one confirm button; build wraps it and showDialog displays
 * it. With increase "500", quota "3000" and maxQuota "5000" the texts read "+500元" and
 * "当前额度3000元，最高可提升至5000元".
 */
package com.taldatec.loan.ui.main.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.taldatec.loan.R;
import com.taldatec.loan.callback.OnDialogDismissListener;

/**
 * Tells the user that the credit limit went up: by how much, the new limit and the highest
 * reachable limit. The listener runs when the dialog closes.
 */
public class UpQuotaDialog {

    private final Dialog dialog;

    private UpQuotaDialog(Dialog dialog) {
        this.dialog = dialog;
    }

    public void showDialog() {
        dialog.show();
    }

    public static class Builder {
        private final Dialog dialog;

        public Builder(Context context, String maxQuota, String increase, String quota,
                       final OnDialogDismissListener listener) {
            dialog = new Dialog(context, R.style.custom_dialog);
            View view = View.inflate(context, R.layout.dialog_quota_increase, null);
            dialog.setContentView(view);
            // Taps outside do not close it; it closes through the confirm button or the back key,
            // and each of those ends in the dismiss listener below.
            dialog.setCanceledOnTouchOutside(false);
            ((TextView) view.findViewById(R.id.tv_increase)).setText("+" + increase + "元");
            ((TextView) view.findViewById(R.id.tv_content)).setText(
                    "当前额度" + quota + "元，最高可提升至" + maxQuota + "元");
            view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            // The callback sits on dismiss rather than on the button, so it runs however the
            // dialog closes.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface d) {
                    // A null listener is allowed and simply skipped.
                    if (listener != null) {
                        listener.onDismiss();
                    }
                }
            });
        }

        public UpQuotaDialog build() {
            return new UpQuotaDialog(dialog);
        }
    }
}
