/*
 * Alternates between two TextViews made by the factory. The hidden one gets the next line and then
 * slides in. A Runnable posted on the view drives the rolling and re-posts itself. setTexts and
 * the attach and detach callbacks remove that Runnable before posting, so only one chain runs at a
 * time.
 */
package com.taldatec.loan.ui.main.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.ArrayList;
import java.util.List;

/**
 * Switcher that rolls through lines of text, each new line sliding up over the old one every
 * three seconds while it is attached.
 */
public class HomeTradeAutoViewSwitcher extends ViewSwitcher {

    private static final long INTERVAL = 3000;

    private List<String> texts = new ArrayList<>();
    private int index;

    /**
     * The chain stops itself when there are fewer than two lines. With three lines, index goes 1,
     * 2, 0, 1 and so on.
     */
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (texts.size() > 1) {
                index = (index + 1) % texts.size();
                ((TextView) getNextView()).setText(texts.get(index));
                showNext();
                postDelayed(this, INTERVAL);
            }
        }
    };

    public HomeTradeAutoViewSwitcher(Context context) {
        this(context, null);
    }

    public HomeTradeAutoViewSwitcher(final Context context, AttributeSet attrs) {
        super(context, attrs);
        setFactory(new ViewFactory() {
            @Override
            public View makeView() {
                TextView textView = new TextView(context);
                textView.setTextSize(12);
                textView.setTextColor(0xff666666);
                textView.setGravity(Gravity.CENTER_VERTICAL);
                textView.setSingleLine();
                return textView;
            }
        });
        // The new line rises from one view-height below, and the old line leaves by one
        // view-height upwards, over 400ms.
        setInAnimation(slide(1, 0));
        setOutAnimation(slide(0, -1));
    }

    private static Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(400);
        return animation;
    }

    /**
     * Shows the first line at once and starts rolling when there are several.
     */
    public void setTexts(List<String> texts) {
        // Without this removal, a second chain would run and the lines would change twice as
        // often.
        removeCallbacks(next);
        this.texts = texts == null ? new ArrayList<String>() : texts;
        index = 0;
        ((TextView) getCurrentView()).setText(this.texts.isEmpty() ? "" : this.texts.get(0));
        postDelayed(next, INTERVAL);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A view that is reattached starts a fresh three-second wait.
        removeCallbacks(next);
        postDelayed(next, INTERVAL);
    }

    @Override
    protected void onDetachedFromWindow() {
        // No ticks run while the view is off the window.
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
