/*
 * Turns a picture Uri into a file path: file Uris give their path directly, other Uris are queried
 * for the media store DATA column, and the Uri's own path part is the fallback.
 */
package com.taldatec.loan.utils;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Resolves a picked or captured picture's Uri to a file path.
 */
public class MediaStoreUtils {

    public static String getCapturePathFromPicture(Activity activity, Uri uri) {
        // A null Uri gives null.
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        Cursor cursor = null;
        try {
            cursor = activity.getContentResolver().query(uri,
                    new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (Exception e) {
            // not a media store Uri
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // Reached when the query throws, returns no cursor or returns no row; the result is then
        // the path part of the Uri itself.
        return uri.getPath();
    }
}
