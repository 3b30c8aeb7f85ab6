package com.taldatec.loan.utils;

/**
 * Guards buttons against a second tap within a second.
 */
public class ButtonUtils {

    private static long lastClickTime;

    public static synchronized boolean isFastDoubleClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < 1000;
        lastClickTime = now;
        return fast;
    }
}
