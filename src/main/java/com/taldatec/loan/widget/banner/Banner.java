/*
 * Wraps a ViewPager and a row of indicator bars in a FrameLayout. changeIndicatorStyle sets count,
 * the number of real slides, rebuilds the bars and jumps the pager into the middle of the
 * adapter's repeated pages; the page listener maps each selected page back to a bar with position
 * % count. start posts a runnable that advances one page every INTERVAL ms while running and count
 * is above 1; stop and detaching from the window cancel it. The bars only match the pictures when
 * count equals the adapter's slide count.
 */
package com.taldatec.loan.widget.banner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * Carousel of pictures that moves to the next slide every few seconds while started, with a row
 * of indicator bars at the bottom marking the current slide.
 */
public class Banner extends FrameLayout {

    private static final long INTERVAL = 3000;

    private final ViewPager viewPager;
    private final LinearLayout indicatorLayout;
    /**
     * Number of real slides from changeIndicatorStyle; it stays 0 until then, which keeps
     * auto-advance off and stops the page listener from dividing by zero.
     */
    private int count;
    private boolean running;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (running && count > 1) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                // Reposts itself only while the condition holds, so the loop ends after stop or
                // when there is only one slide.
                postDelayed(this, INTERVAL);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorLayout = new LinearLayout(context);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = dp(8);
        addView(indicatorLayout, lp);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectIndicator(count == 0 ? 0 : position % count);
            }
        });
    }

    public void setAdapter(AutoFlingBannerAdapter adapter) {
        viewPager.setAdapter(adapter);
    }

    /**
     * Rebuilds the indicator as count bars of the given width in px and marks the one at
     * selected.
     */
    public void changeIndicatorStyle(int count, int width, int selected) {
        this.count = count;
        indicatorLayout.removeAllViews();
        for (int i = 0; i < count; i++) {
            View bar = new View(getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setCornerRadius(dp(2));
            bar.setBackground(shape);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, dp(3));
            lp.leftMargin = dp(3);
            lp.rightMargin = dp(3);
            indicatorLayout.addView(bar, lp);
        }
        if (viewPager.getAdapter() != null) {
            // Refreshes the pages first so the pager knows the adapter's current count before the
            // jump.
            viewPager.getAdapter().notifyDataSetChanged();
            // Example: 4 slides, LOOPS 1000 and selected 1 give page 4 * 500 + 1 = 2001, and 2001
            // % 4 = 1 matches the selected bar.
            if (count > 1) {
                // Starts in the middle of the looping pages so the user can swipe either way.
                viewPager.setCurrentItem(count * (AutoFlingBannerAdapter.LOOPS / 2) + selected, false);
            }
        }
        selectIndicator(selected);
    }

    private void selectIndicator(int selected) {
        for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
            // The cast holds because changeIndicatorStyle gives each bar a GradientDrawable
            // background.
            GradientDrawable shape = (GradientDrawable) indicatorLayout.getChildAt(i).getBackground();
            shape.setColor(i == selected ? 0xffffffff : 0x80ffffff);
        }
    }

    public void start() {
        // Removes any pending post first, so calling start twice does not run two loops.
        stop();
        running = true;
        postDelayed(next, INTERVAL);
    }

    public void stop() {
        running = false;
        removeCallbacks(next);
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    private int dp(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
