/*
 * Static helpers that read a context's display metrics and resources, hide the soft keyboard and
 * rate-limit taps through one shared timestamp.
 */
package com.taldatec.loan.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Screen measures, dp conversion, the double-tap guard and keyboard hiding.
 */
public class DeviceUtils {

    /**
     * Shared by every caller of isFastDoubleClick, so a tap on one button can block a tap on
     * another; it is separate from the one-second timestamp in ButtonUtils.
     */
    private static long lastClickTime;

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5
        // + 0.5 = 28.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        // Looks up the framework's dimension by name; 0 when the platform has none.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * True for a second tap within 500 ms of the previous one.
     */
    public static synchronized boolean isFastDoubleClick() {
        long now = System.currentTimeMillis();
        // The timestamp starts at 0, so the first call is never fast; a blocked tap still moves
        // the timestamp, so tapping steadily every 400 ms stays blocked.
        boolean fast = now - lastClickTime < 500;
        lastClickTime = now;
        return fast;
    }

    /**
     * Hides the soft keyboard of the activity's focused view.
     */
    public static void hintKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (view != null && imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
