/*
 * Compresses one picture file for upload on a background thread. The caller chains get and load,
 * optionally putGear and setCompressListener, then launch. launch calls onStart on the caller's
 * thread, runs compress on a new thread and posts onSuccess or onError back through a main-looper
 * Handler. compress decodes only the bounds, picks a power-of-two sample size, decodes the reduced
 * bitmap and writes it as a quality-60 JPEG into the cache directory.
 */
package com.taldatec.loan.utils.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Shrinks a picture before upload: scales it down (gear 3 to at most 1280 px a side, otherwise
 * 1920) and writes a JPEG into the cache, off the main thread; the listener hears on the main
 * thread.
 */
public class Luban {

    private final Context context;
    private File file;
    /**
     * 3 selects the 1280 px limit; any other value selects 1920.
     */
    private int gear = 3;
    private OnCompressListener listener;

    private Luban(Context context) {
        // Keeps the application context, so a pending compression holds no activity.
        this.context = context.getApplicationContext();
    }

    public static Luban get(Context context) {
        return new Luban(context);
    }

    public Luban load(File file) {
        this.file = file;
        return this;
    }

    public Luban putGear(int gear) {
        this.gear = gear;
        return this;
    }

    public Luban setCompressListener(OnCompressListener listener) {
        this.listener = listener;
        return this;
    }

    public void launch() {
        final Handler main = new Handler(Looper.getMainLooper());
        if (listener != null) {
            listener.onStart();
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Without load, file is null, and the NullPointerException reaches onError
                    // like any other failure.
                    final File out = compress();
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                listener.onSuccess(out);
                            }
                        }
                    });
                } catch (final Exception e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                listener.onError(e);
                            }
                        }
                    });
                }
            }
        }).start();
    }

    private File compress() throws Exception {
        int maxSide = gear == 3 ? 1280 : 1920;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        int sample = 1;
        // Doubles the sample until the longest side fits: 4000 × 3000 at gear 3 goes 4000, then
        // 2000, then 1000 ≤ 1280, so sample is 4 and the bitmap is 1000 × 750. For a file that
        // isn't a picture the bounds are -1 and the loop does not run.
        while (Math.max(options.outWidth, options.outHeight) / sample > maxSide) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (bitmap == null) {
            throw new IllegalArgumentException("not a picture: " + file);
        }
        // The millisecond timestamp names a new file on each call; earlier outputs stay in the
        // cache.
        File out = new File(context.getCacheDir(), "luban_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream stream = new FileOutputStream(out);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, stream);
        } finally {
            stream.close();
            // The stream is closed and the bitmap recycled even when compress throws; the bitmap
            // is not returned, so nothing uses it afterwards.
            bitmap.recycle();
        }
        return out;
    }
}
