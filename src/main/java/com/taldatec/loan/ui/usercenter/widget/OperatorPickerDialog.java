package com.taldatec.loan.ui.usercenter.widget;

import android.app.Dialog;
import android.content.Context;

/**
 * Dialog slot of the phone operator screen for choosing the operator.
 */
public class OperatorPickerDialog extends Dialog {

    public OperatorPickerDialog(Context context) {
        super(context);
    }
}
