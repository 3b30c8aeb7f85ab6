package com.taldatec.loan.utils;

import android.content.Context;
import android.widget.ImageView;

/**
 * Shows images in views. No image-loading library is linked, so remote pictures are not fetched:
 * the view shows the placeholder resource given.
 */
public class ImageUtil {

    public static void display(Context context, String url, ImageView imageView, int placeholderRes) {
        display(url, imageView, placeholderRes);
    }

    public static void display(String url, ImageView imageView, int placeholderRes) {
        if (imageView != null) {
            imageView.setImageResource(placeholderRes);
        }
    }
}
