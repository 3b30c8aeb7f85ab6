/*
 * Dialog for a failed payment, with two buttons. Each button dismisses the dialog and then calls
 * the matching method on the optional listener.
 */
package com.taldatec.loan.ui.repayment.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.taldatec.loan.R;

/**
 * Says that a repayment failed and offers to pay again or to contact the service line.
 */
public class PayFailedDialog extends Dialog {

    /**
     * Optional. When it is unset, both buttons only dismiss the dialog.
     */
    private PayFailedListener listener;

    public PayFailedDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_pay_failed);
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss runs before the callback, so any screen the listener opens appears with
                // this dialog already closed.
                dismiss();
                if (listener != null) {
                    listener.onRepay();
                }
            }
        });
        // The cancel button maps to contacting the service line, not just to closing.
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onLinkService();
                }
            }
        });
    }

    /**
     * Can be set or replaced after construction, because the click handlers read the field when
     * the click happens.
     */
    public void setListener(PayFailedListener listener) {
        this.listener = listener;
    }

    public interface PayFailedListener {
        void onRepay();

        void onLinkService();
    }
}
