/*
 * Stores the title bounds passed in by the navigator. On each scroll it computes the line's left
 * and right edges by moving from the current tab's edges toward the next tab's, with a separate
 * interpolator applied to the offset for each edge. The result is kept in lineRect, lineHeight
 * tall and flush with the bottom of the view, and onDraw fills it as a rounded rectangle. The mode
 * and size setters take effect on the next scroll event, not on the line already placed.
 */
package com.taldatec.loan.widget.magicIndicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.taldatec.loan.widget.magicIndicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * Rounded line at the bottom of the tab strip that slides from tab to tab with the pager. Its
 * leading edge follows the start interpolator and its trailing edge the end interpolator, so the
 * line stretches while moving.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {

    /**
     * Mode in which the line is lineWidth wide, centred under its title. In any other mode it
     * spans the whole title.
     */
    private static final int MODE_EXACTLY = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF lineRect = new RectF();
    private List<Rect> titleBounds = new ArrayList<>();
    private int mode;
    private float lineHeight;
    private float lineWidth;
    private float roundRadius;
    private Interpolator startInterpolator = new LinearInterpolator();
    private Interpolator endInterpolator = new LinearInterpolator();

    public LinePagerIndicator(Context context) {
        super(context);
        // The defaults are 3 dp tall and 10 dp wide, converted to pixels with the screen density.
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
        lineWidth = 10 * context.getResources().getDisplayMetrics().density;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    public void setStartInterpolator(Interpolator startInterpolator) {
        this.startInterpolator = startInterpolator;
    }

    public void setEndInterpolator(Interpolator endInterpolator) {
        this.endInterpolator = endInterpolator;
    }

    /**
     * Only the first colour given is used, for the whole line.
     */
    public void setColors(Integer... colors) {
        paint.setColor(colors[0]);
        invalidate();
    }

    @Override
    public void onPositionDataProvide(List<Rect> titleBounds) {
        this.titleBounds = titleBounds;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset) {
        if (titleBounds.isEmpty()) {
            return;
        }
        // Clamps position into the list; on the last tab next equals current, so the line stays
        // where it is whatever the offset.
        int current = Math.min(Math.max(position, 0), titleBounds.size() - 1);
        int next = Math.min(current + 1, titleBounds.size() - 1);
        float[] from = edges(titleBounds.get(current));
        float[] to = edges(titleBounds.get(next));
        // Example: tabs spanning 0 to 100 and 100 to 200 at offset 0.5 with linear interpolators
        // give a left edge of 50 and a right edge of 150.
        float left = from[0] + (to[0] - from[0]) * startInterpolator.getInterpolation(positionOffset);
        float right = from[1] + (to[1] - from[1]) * endInterpolator.getInterpolation(positionOffset);
        // The height is 0 before the first layout, but the navigator calls this method again from
        // its onLayout after laying out this view.
        lineRect.set(left, getHeight() - lineHeight, right, getHeight());
        invalidate();
    }

    private float[] edges(Rect title) {
        if (mode == MODE_EXACTLY) {
            float center = title.exactCenterX();
            return new float[]{center - lineWidth / 2, center + lineWidth / 2};
        }
        return new float[]{title.left, title.right};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(lineRect, roundRadius, roundRadius, paint);
    }
}
