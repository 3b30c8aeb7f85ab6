/*
 * Every accessor reads or writes the same private preferences file. Writes use apply(), which
 * updates the in-memory values at once and saves to disk in the background. Several methods are
 * aliases that forward to another method with the same key.
 */
package com.taldatec.loan.ui.main.widget;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small app settings (animation, reminder and dialog flags, first-start marks) in
 * SharedPreferences.
 */
public class PreferenceHelper {

    public static final String KEY_PROLONG_ANIM = "prolong_anim";
    public static final String KEY_PROLONG_REMIND = "prolong_remind";
    public static final String KEY_REPAY_ANIM = "repay_anim";
    public static final String KEY_RESULT_REFRESH = "result_refresh";

    /**
     * All keys share this one file, so the key constants and the reminder keys must not collide.
     */
    private static final String SP_NAME = "app_settings";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        // apply() gives no success result. A read right after it already sees the new value.
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static void setBoolean(Context context, String key, boolean value) {
        putBoolean(context, key, value);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        return sp(context).getInt(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static void saveString(Context context, String key, String value) {
        putString(context, key, value);
    }

    public static String getString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    /**
     * Stores a boolean, int, long, float or (otherwise) the string form of the value.
     */
    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = sp(context).edit();
        // A value must be read back with a getter of the same type. SharedPreferences throws
        // ClassCastException otherwise, so a Long stored here can't be read with getInt.
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Other types are stored as text, so a Double 1.5 becomes "1.5". A null value removes
            // the key.
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    /**
     * Repayment reminder flags ("call", "remind2", "remind3"), the same keys getBoolean reads.
     */
    public static void putRemindFlag(Context context, String key, boolean value) {
        // Same key space as getBoolean, so getRemindFlag and getBoolean return the same stored
        // value.
        putBoolean(context, key, value);
    }

    public static boolean getRemindFlag(Context context, String key, boolean defValue) {
        return getBoolean(context, key, defValue);
    }
}
