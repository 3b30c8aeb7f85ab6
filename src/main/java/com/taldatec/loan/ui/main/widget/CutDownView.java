/*
 * Stores an end moment on the elapsed-realtime clock, which changes to the wall-clock time do not
 * move. A tick Runnable redraws the remaining time and re-posts itself each second until zero.
 * Detaching stops the ticks, and attaching resumes them while time remains.
 */
package com.taldatec.loan.ui.main.widget;

import android.content.Context;
import android.os.SystemClock;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import java.util.Locale;

/**
 * Text that counts down to a moment, shown as hh:mm:ss and updated every second until zero.
 */
public class CutDownView extends AppCompatTextView {

    private long endTime;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Clamped so an overdue end shows 00:00:00 instead of a negative time.
            long left = Math.max(0, endTime - SystemClock.elapsedRealtime());
            long seconds = left / 1000;
            // For example, 3,723,500ms left gives 3723s, shown as "01:02:03".
            setText(String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
            // At zero the last text stays and no further tick is posted.
            if (left > 0) {
                postDelayed(this, 1000);
            }
        }
    };

    public CutDownView(Context context) {
        super(context);
    }

    public CutDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Starts counting down the given number of milliseconds, replacing any running countdown.
     */
    public void start(long millisLeft) {
        removeCallbacks(tick);
        // A zero or negative value shows 00:00:00 once.
        endTime = SystemClock.elapsedRealtime() + millisLeft;
        tick.run();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A countdown that ended while detached is not restarted.
        if (endTime > SystemClock.elapsedRealtime()) {
            removeCallbacks(tick);
            tick.run();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
