/*
 * Draws a grey full ring and, on top of it, a coloured arc of progress degrees starting at 12
 * o'clock. setProgress clamps the value and triggers a redraw. onDraw fits the square ring inside
 * the view.
 */
package com.taldatec.loan.ui.main.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring with an arc drawn clockwise from the top over the given number of degrees, used for the
 * days left before repayment.
 */
public class ArcView extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;

    public ArcView(Context context) {
        this(context, null);
    }

    public ArcView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The stroke is 6dp. At density 2 this is 12px.
        float stroke = 6 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(0xffeeeeee);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(stroke);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(0xfffbcd09);
    }

    /**
     * Sets the arc length in degrees, 0 to 360.
     */
    public void setProgress(int progress) {
        // The value is clamped, so 450 draws a full ring and -5 draws no arc.
        this.progress = Math.max(0, Math.min(360, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = arcPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2 + half;
        float top = (getHeight() - size) / 2 + half;
        // The oval is centred and inset by half a stroke so the stroke isn't clipped. For a 100x80
        // view with a 12px stroke: size 80, left 16, top 6, and the oval runs 16..84 by 6..74.
        oval.set(left, top, left + size - 2 * half, top + size - 2 * half);
        canvas.drawArc(oval, 0, 360, false, trackPaint);
        // Android measures angles from 3 o'clock and clockwise, so -90 starts the arc at the top.
        canvas.drawArc(oval, -90, progress, false, arcPaint);
    }
}
