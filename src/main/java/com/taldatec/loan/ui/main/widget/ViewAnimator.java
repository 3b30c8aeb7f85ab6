package com.taldatec.loan.ui.main.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

/**
 * Entrance animation of a view: it fades and scales from a start alpha and scale to an end alpha
 * and scale, e.g. with(view).play(0, 0, 1, 1) pops the view in from nothing.
 */
public class ViewAnimator {

    private static final long DURATION = 500;

    private final View view;

    private ViewAnimator(View view) {
        this.view = view;
    }

    public static ViewAnimator with(View view) {
        return new ViewAnimator(view);
    }

    public void animate(double fromAlpha, double fromScale, double toAlpha, double toScale) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(view, "alpha", (float) fromAlpha, (float) toAlpha),
                ObjectAnimator.ofFloat(view, "scaleX", (float) fromScale, (float) toScale),
                ObjectAnimator.ofFloat(view, "scaleY", (float) fromScale, (float) toScale));
        set.setDuration(DURATION);
        set.setInterpolator(new DecelerateInterpolator());
        set.start();
    }

    /**
     * Same as animate.
     */
    public void play(double fromAlpha, double fromScale, double toAlpha, double toScale) {
        animate(fromAlpha, fromScale, toAlpha, toScale);
    }
}
