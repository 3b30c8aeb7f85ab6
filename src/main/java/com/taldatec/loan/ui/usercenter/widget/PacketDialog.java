/*
 * Dialog with two buttons, made through PacketDialogBuilder because its constructor is
 * package-private. Cancel only closes it; confirm closes it and then opens WalletActivity from the
 * given context.
 */
package com.taldatec.loan.ui.usercenter.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.taldatec.loan.R;
import com.taldatec.loan.ui.usercenter.activity.WalletActivity;

/**
 * Announces the red packet earned by completing the authentication; the user may open the
 * wallet to see it.
 */
public class PacketDialog extends Dialog {

    PacketDialog(final Context context) {
        // Unlike OperatorSuccessDialog, this one stays cancelable, so the back key closes it just
        // as cancel does.
        super(context, R.style.custom_dialog);
        setContentView(R.layout.dialog_packet);
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                context.startActivity(new Intent(context, WalletActivity.class));
            }
        });
    }

    public static class PacketDialogBuilder {
        private final Context context;

        public PacketDialogBuilder(Context context) {
            this.context = context;
        }

        /**
         * Each call makes a new dialog; the builder keeps only the context.
         */
        public PacketDialog create() {
            return new PacketDialog(context);
        }
    }
}
