/*
 * Dialog built through OperatorSuccessDialogBuilder, since its constructor is package-private. Its
 * single confirm button is the only way out, and it unwinds the operator screens through
 * ActivityStack.
 */
package com.taldatec.loan.ui.usercenter.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.taldatec.loan.R;
import com.taldatec.loan.app.ActivityStack;
import com.taldatec.loan.ui.usercenter.activity.PhoneOperatorActivity;

/**
 * Says that the phone operator authentication succeeded. Confirming closes it together with the
 * operator screens, back to where the authentication started.
 */
public class OperatorSuccessDialog extends Dialog {

    OperatorSuccessDialog(final Context context) {
        super(context, R.style.custom_dialog);
        setContentView(R.layout.dialog_operator_success);
        // The back key cannot close it, so the user leaves these screens only through confirm.
        setCancelable(false);
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before any activity finishes, so its window goes away
                // first.
                dismiss();
                ActivityStack.getInstance().finishAllOfClass(PhoneOperatorActivity.class);
                // Only an Activity context is finished; any other context leaves just the
                // PhoneOperatorActivity screens closed.
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
            }
        });
    }

    public static class OperatorSuccessDialogBuilder {
        private final Context context;

        public OperatorSuccessDialogBuilder(Context context) {
            this.context = context;
        }

        public OperatorSuccessDialog create() {
            return new OperatorSuccessDialog(context);
        }
    }
}
