package com.taldatec.loan.callback;

/**
 * Hears the industry the user checked: its code and name.
 */
public interface OnVocationCheckListener {

    void onVocationChecked(String code, String vocation);
}
