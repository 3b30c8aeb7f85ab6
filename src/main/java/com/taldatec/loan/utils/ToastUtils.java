/*
 * Shows toasts on the application context from AppApplication, so no activity is needed; as with
 * any Toast, call these from a thread with a Looper, normally the main thread.
 */
package com.taldatec.loan.utils;

import android.widget.Toast;

import com.taldatec.loan.app.AppApplication;

/**
 * Short and long toasts on the application context.
 */
public class ToastUtils {

    public static void showShort(String message) {
        Toast.makeText(AppApplication.getInstance(), message, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(String message) {
        Toast.makeText(AppApplication.getInstance(), message, Toast.LENGTH_LONG).show();
    }
}
