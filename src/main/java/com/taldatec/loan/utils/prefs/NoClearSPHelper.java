/*
 * Keeps the first-start flag in its own preferences file, "no_clear_sp", so clearing the user file
 * in ImplPreferencesHelper leaves the flag in place.
 */
package com.taldatec.loan.utils.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.taldatec.loan.app.AppApplication;

import javax.inject.Inject;

/**
 * Preferences that survive logout, such as the first-start flag the server reports.
 */
public class NoClearSPHelper {

    private static final String SP_NAME = "no_clear_sp";
    private static final String KEY_FIRST_START = "is_first_start";

    @Inject
    public NoClearSPHelper() {
    }

    private SharedPreferences sp() {
        return AppApplication.getInstance().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public boolean getIsFristStart() {
        // false when the flag was never written.
        return sp().getBoolean(KEY_FIRST_START, false);
    }

    public void setIsFristStart(boolean isFristStart) {
        sp().edit().putBoolean(KEY_FIRST_START, isFristStart).apply();
    }
}
