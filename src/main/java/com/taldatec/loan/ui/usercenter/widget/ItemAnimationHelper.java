package com.taldatec.loan.ui.usercenter.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.WeakHashMap;

/**
 * Plays the entrance animation of list rows: each position animates once, the first time it is
 * bound, rows appearing together start one after another, and a recycled row stops its old
 * animation.
 */
public class ItemAnimationHelper {

    private static final long DURATION = 300;
    private static final long STAGGER = 60;

    private final RecyclerView recyclerView;
    private final WeakHashMap<View, Animator> running = new WeakHashMap<>();
    private int lastAnimatedPosition = -1;
    /** The first position bound in the current layout pass, or -1 between passes. */
    private int passFirstPosition = -1;
    private final Runnable endPass = new Runnable() {
        @Override
        public void run() {
            passFirstPosition = -1;
        }
    };

    public ItemAnimationHelper(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void animateItem(int position, View itemView, Animator[] animators) {
        Animator old = running.remove(itemView);
        if (old != null) {
            old.end();
        }
        if (position <= lastAnimatedPosition) {
            return;
        }
        // Rows bound in the same layout pass are delayed by their order in that pass, so a lone
        // row scrolled in starts at once.
        if (passFirstPosition < 0) {
            passFirstPosition = position;
            recyclerView.post(endPass);
        }
        int order = position - passFirstPosition;
        lastAnimatedPosition = position;
        for (Animator animator : animators) {
            if (animator instanceof ValueAnimator) {
                // Puts the row in its start state at once, so it does not show before its turn.
                ((ValueAnimator) animator).setCurrentPlayTime(0);
            }
        }
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        set.setDuration(DURATION);
        set.setStartDelay(Math.min(Math.max(0, order), 10) * STAGGER);
        running.put(itemView, set);
        set.start();
    }
}
