package com.taldatec.loan.ui.main.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

/**
 * Unfolds a view from its top-left corner: its width and height grow from the start fractions
 * (x, y) to the end fractions, e.g. animate(view).move(0, 0, 1, 1) opens it from nothing.
 */
public class ViewMoveAnimator {

    private static final long DURATION = 600;

    private final View view;

    private ViewMoveAnimator(View view) {
        this.view = view;
    }

    public static ViewMoveAnimator animate(View view) {
        return new ViewMoveAnimator(view);
    }

    public void move(float fromX, float fromY, float toX, float toY) {
        view.setPivotX(0);
        view.setPivotY(0);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(view, "scaleX", fromX, toX),
                ObjectAnimator.ofFloat(view, "scaleY", fromY, toY));
        set.setDuration(DURATION);
        set.setInterpolator(new DecelerateInterpolator());
        set.start();
    }
}
