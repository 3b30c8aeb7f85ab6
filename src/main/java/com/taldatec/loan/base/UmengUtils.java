package com.taldatec.loan.base;

import android.content.Context;
import android.util.Log;

/**
 * Reports a statistics event; no analytics service is linked here, so events go to the log.
 */
public class UmengUtils {

    public static void event(Context context, UmengEnum event) {
        Log.d("UmengUtils", "event " + event.name());
    }
}
