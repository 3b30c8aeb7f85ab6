package com.taldatec.loan.ui.usercenter.widget;

import android.content.Context;

/**
 * Builder of the OperatorSuccessDialog, for callers that name it on its own.
 */
public class OperatorSuccessDialogBuilder extends OperatorSuccessDialog.OperatorSuccessDialogBuilder {

    public OperatorSuccessDialogBuilder(Context context) {
        super(context);
    }
}
