package com.taldatec.loan.callback;
/**
 * Hears the bank the user picked: its name and id.
 */
public interface OnBankSelectListener {

    void itemClick(String bankName, String bankId);
}
