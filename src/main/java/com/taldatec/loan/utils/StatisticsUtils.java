package com.taldatec.loan.utils;

import android.util.Log;

/**
 * Records how long the user spent on an authentication step; no statistics service is linked
 * here, so the record goes to the log.
 */
public class StatisticsUtils {

    /**
     * The steps whose time is measured.
     */
    public enum BuryEvent {
        GeRenXinXi
    }

    public static void burying(int requestCode, long beginTime, long endTime, BuryEvent eventName) {
        Log.d("StatisticsUtils", eventName + " code=" + requestCode + " ms=" + (endTime - beginTime));
    }
}
