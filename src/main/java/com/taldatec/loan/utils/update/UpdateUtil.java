package com.taldatec.loan.utils.update;

import android.content.Context;

import java.io.File;

/**
 * Where a downloaded install package is kept.
 */
public class UpdateUtil {

    /**
     * The package file in the app's external (else internal) files directory.
     */
    public static File makeFile(Context context) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return new File(dir, "download.apk");
    }
}
