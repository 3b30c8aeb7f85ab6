/*
 * Shows a dialog that back press and outside taps cannot close, holding a row of three card
 * images; tapping any card opens an UpQuotaCardDialog for the order number. Builder creates the
 * dialog and its views, and build() creates the controller, which registers on the default
 * EventBus so that a posted "cancel" string closes the dialog on the main thread. Every dismissal
 * unregisters the controller and notifies the caller's listener.
 */
package com.taldatec.loan.ui.main.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.taldatec.loan.R;
import com.taldatec.loan.callback.OnDialogDismissListener;
import com.taldatec.loan.utils.DeviceUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description: 升额引导弹窗
 */

public class UpQuotaDialogController {

    private final Builder builder;

    public UpQuotaDialogController(Builder builder) {
        this.builder = builder;
        EventBus.getDefault().register(this);
    }

    public void show() {
        // The dismiss listener unregisters the controller, so a dialog shown again needs
        // registering again; the check avoids a second registration, which EventBus rejects with
        // an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        this.builder.dialog.show();
    }

    public void dismissDialog() {
        // cancel() also runs the dismiss listener, which unregisters this controller and notifies
        // the caller.
        this.builder.dialog.cancel();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(String event) {
        // Only the exact string "cancel" closes the dialog; other strings are ignored.
        if ("cancel".equals(event)) {
            dismissDialog();
        }
    }

    public static class Builder {

        private Context context;
        private Dialog dialog;
        private UpQuotaDialogController controller;

        public Builder(Context context, final String orderNo, final OnDialogDismissListener listener) {
            this.context = context;
            dialog = new Dialog(this.context, R.style.up_quota_dialog);
            View view = View.inflate(this.context, R.layout.dialog_up_quota, null);
            dialog.setContentView(view);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);

            ImageView imgClose = view.findViewById(R.id.img_close);
            LinearLayout layoutCard = view.findViewById(R.id.layoug_card);

            for (int i = 0; i < 3; i++) {
                ImageView imgCard = new ImageView(this.context);
                imgCard.setImageResource(R.mipmap.card);
                // Each card is 78 by 107 dp converted to pixels; with 10 dp after each of the
                // first two cards, the row spans 3 × 78 + 2 × 10 = 254 dp.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DeviceUtils.dip2px(this.context, 78f), DeviceUtils.dip2px(this.context, 107f));
                // every card except the last gets a right margin
                if (i != 2) {
                    layoutParams.rightMargin = DeviceUtils.dip2px(this.context, 10f);
                }
                imgCard.setLayoutParams(layoutParams);
                imgCard.setTag(i);
                layoutCard.addView(imgCard);
                imgCard.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only taps for which isFastDoubleClick() returns false open the card
                        // dialog, which shows over this one without closing it.
                        if (!DeviceUtils.isFastDoubleClick()) {
                            Builder.this.openRepayment(orderNo);
                        }
                    }
                });
            }

            imgClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The close icon is the only view in the layout that closes the dialog.
                    dialog.cancel();
                }
            });

            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    // controller stays null until build() runs, since only build() assigns it.
                    if (controller != null) {
                        EventBus.getDefault().unregister(controller);
                    }
                    listener.onDismiss();
                }
            });
        }

        public UpQuotaDialogController build() {
            controller = new UpQuotaDialogController(this);
            return controller;
        }

        private void openRepayment(String orderNo) {
            new UpQuotaCardDialog.Builder(context, orderNo).build().show();
        }

    }

}
