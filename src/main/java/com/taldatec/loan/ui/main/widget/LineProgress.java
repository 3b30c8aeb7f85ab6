/*
 * Paints a semi-transparent full-width rounded track and, over it, a yellow rounded fill whose
 * width is progress/max of the view's width.
 */
package com.taldatec.loan.ui.main.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Horizontal rounded bar filled in proportion to progress out of max, used for the level
 * experience.
 */
public class LineProgress extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int progress;
    private int max = 100;

    public LineProgress(Context context) {
        this(context, null);
    }

    public LineProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(0x33ffffff);
        fillPaint.setColor(0xfffbcd09);
    }

    public void setProgress(int progress, int max) {
        this.max = max;
        // Progress is clamped into 0..max. A max of zero or less forces progress to 0.
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Half the height as the corner radius gives fully rounded ends.
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        if (max > 0 && progress > 0) {
            // For example, a width of 200 with progress 30 of 120 fills to x = 50. The max > 0
            // check keeps this from dividing by zero.
            rect.right = getWidth() * (float) progress / max;
            canvas.drawRoundRect(rect, radius, radius, fillPaint);
        }
    }
}
