/*
 * Installs its own change listener in the constructor and turns each progress change into calls on
 * the OnProgressListener given to setProgressListener. onProgress receives every change, and when
 * a user drag moves into a new hundred, the bar vibrates and guessNumber receives progress / 100.
 * Touch start and end are passed straight through. Calling setOnSeekBarChangeListener later would
 * replace this listener and end all of this behaviour.
 */
package com.taldatec.loan.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatSeekBar;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.widget.SeekBar;

/**
 * Seek bar that gives a short vibration each time its value moves to another hundred, and
 * reports progress and touches to one listener.
 */
public class VibrateSeekBar extends AppCompatSeekBar {

    private static final int STEP = 100;

    private OnProgressListener listener;
    /**
     * Hundred of the last progress seen, from the user or from code; starts at -1, which no
     * progress / 100 can equal.
     */
    private int lastStep = -1;

    public VibrateSeekBar(Context context) {
        this(context, null);
    }

    public VibrateSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Example: progress 250 gives step 2; dragging on to 310 gives step 3, one
                // vibration and guessNumber(3).
                int step = progress / STEP;
                if (fromUser && step != lastStep) {
                    performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY,
                            HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
                    if (listener != null) {
                        listener.guessNumber(step);
                    }
                }
                // Updated for changes made in code too, so after setting progress 300 in code a
                // drag within 300 to 399 gives no vibration.
                lastStep = step;
                if (listener != null) {
                    listener.onProgress(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (listener != null) {
                    listener.onStartTrackingTouch();
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (listener != null) {
                    listener.onStopTrackingTouch();
                }
            }
        });
    }

    public void setProgressListener(OnProgressListener listener) {
        this.listener = listener;
    }

    /**
     * Receives every progress change, the hundred reached while dragging, and touch start and end.
     */
    public interface OnProgressListener {
        void onProgress(int progress);

        void guessNumber(int guessNumber);

        void onStartTrackingTouch();

        void onStopTrackingTouch();
    }
}
