package com.taldatec.loan.callback;

/**
 * Hears that a dialog was closed.
 */
public interface OnDialogDismissListener {

    void onDismiss();
}
