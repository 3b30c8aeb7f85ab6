/*
 * Loads a picture from a URL into an ImageView with RxJava: the placeholder is set at once, the
 * bytes are fetched and decoded on the io scheduler, and the bitmap is applied on the main thread.
 * A per-view token in LATEST_REQUEST lets only the newest request for a view win, so a view reused
 * for another URL never shows an older picture that arrives late.
 */
package com.taldatec.loan.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Shows images in views: the placeholder resource at once, then the picture fetched from the URL
 * once it has arrived (a URL that can't be fetched or decoded leaves the placeholder).
 */
public class ImageUtil {

    /**
     * Weak keys let a view be collected while its download is pending; the value is the token of
     * that view's latest display call.
     */
    private static final Map<ImageView, Object> LATEST_REQUEST = new WeakHashMap<>();

    public static void display(Context context, String url, ImageView imageView, int placeholderRes) {
        // The context is not used.
        display(url, imageView, placeholderRes);
    }

    public static void display(String url, ImageView imageView, int placeholderRes) {
        if (imageView == null) {
            return;
        }
        imageView.setImageResource(placeholderRes);
        final Object request = new Object();
        LATEST_REQUEST.put(imageView, request);
        Flowable.fromCallable(() -> {
            try (InputStream in = new URL(url).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap == null) {
                    // decodeStream returns null for data it cannot read; throwing sends that case
                    // to the ignored error branch, so the placeholder stays.
                    throw new IllegalArgumentException("not a picture: " + url);
                }
                return bitmap;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap -> {
                    if (LATEST_REQUEST.get(imageView) == request) {
                        imageView.setImageBitmap(bitmap);
                    }
                }, e -> { });
    }
}
