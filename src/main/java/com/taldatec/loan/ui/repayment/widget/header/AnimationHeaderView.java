/*
 * Pull-to-refresh header made of a ring view and a text view. PtrFrameLayout drives it through the
 * PtrUIHandler callbacks. While the user pulls, position changes grow the ring's arc. When the
 * refresh begins, a 270° arc spins through a repeating ValueAnimator. On complete, the spin stops
 * and a full ring is drawn. On reset, both rotation and arc go back to zero.
 */
package com.taldatec.loan.ui.repayment.widget.header;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

/**
 * Pull-to-refresh header: a ring that closes as the user pulls, spins while refreshing, and a
 * line of text saying whether to pull, release, wait or that the refresh is done.
 */
public class AnimationHeaderView extends LinearLayout implements PtrUIHandler {

    private final RingView ring;
    private final TextView text;
    /**
     * Produces rotation angles from 0 to 360. The update listener applies each value to the ring.
     */
    private final ValueAnimator spin = ValueAnimator.ofFloat(0, 360);

    public AnimationHeaderView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // Converts 22dp to pixels. At density 3.0 this gives 66 px for the ring, and the text gets
        // half of that, 33 px, as left padding.
        int size = (int) (22 * getResources().getDisplayMetrics().density);
        ring = new RingView(context);
        addView(ring, new LayoutParams(size, size));
        text = new TextView(context);
        text.setTextSize(13);
        text.setTextColor(0xff999999);
        text.setPadding(size / 2, 0, 0, 0);
        addView(text);
        // One full turn every 800 ms, repeated forever. The linear interpolator keeps the speed
        // even, so the jump from 360 back to 0 is not visible.
        spin.setDuration(800);
        spin.setRepeatCount(ValueAnimator.INFINITE);
        spin.setInterpolator(new LinearInterpolator());
        spin.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ring.setRotation((float) animation.getAnimatedValue());
            }
        });
    }

    /**
     * Makes the frame keep this header open while it refreshes.
     */
    public void setUp(PtrFrameLayout frame) {
        // Keeps the header visible during the refresh, so the spinning ring can be seen.
        frame.setKeepHeaderWhenRefresh(true);
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        // cancel() leaves the ring at its current angle, so the rotation is reset explicitly.
        spin.cancel();
        ring.setRotation(0);
        ring.setSweep(0);
        text.setText("下拉刷新");
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        text.setText("下拉刷新");
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        // A 270° arc leaves a gap, which makes the spin visible.
        ring.setSweep(270);
        text.setText("正在刷新…");
        spin.start();
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        // Stops the spin before the full ring is drawn.
        spin.cancel();
        ring.setSweep(360);
        text.setText("刷新完成");
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {
        // Ignores position changes outside the pulling state. Otherwise, movement during a refresh
        // or after completion would overwrite the arc that the callbacks above set.
        if (status != PtrFrameLayout.PTR_STATUS_PREPARE) {
            return;
        }
        // Caps the pull percent at 1. A pull of 0.5 draws a 180° arc with the pull text. A pull of
        // 1.4 draws a full 360° ring and switches to the release text.
        float percent = Math.min(1f, ptrIndicator.getCurrentPercent());
        ring.setSweep(percent * 360);
        text.setText(percent >= 1f ? "释放刷新" : "下拉刷新");
    }

    /**
     * Arc of the given sweep in degrees, drawn from the top.
     */
    private static class RingView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF oval = new RectF();
        /**
         * Arc length in degrees. It is redrawn on every change.
         */
        private float sweep;

        RingView(Context context) {
            super(context);
            paint.setStyle(Paint.Style.STROKE);
            // Stroke is 2dp wide, which is 6 px at density 3.0.
            paint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setColor(0xfffbcd09);
        }

        void setSweep(float sweep) {
            this.sweep = sweep;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // The oval is inset by the stroke width so the stroke, centered on its path, is not
            // clipped. A 66 px view with a 6 px stroke draws on an oval from 6 to 60.
            float inset = paint.getStrokeWidth();
            oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
            // An angle of -90 starts the arc at the top, and a positive sweep draws it clockwise.
            canvas.drawArc(oval, -90, sweep, false, paint);
        }
    }
}
