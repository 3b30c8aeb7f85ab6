package com.taldatec.loan.ui.usercenter.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;

/**
 * Vertical list manager whose smooth scroll brings the target row to the middle of the list.
 * While the target is still off screen the list runs towards it from the end it lies nearer to,
 * as set by setTargetInLowerHalf.
 */
public class CenterLayoutManager extends LinearLayoutManager {

    private boolean targetInLowerHalf;

    public CenterLayoutManager(Context context) {
        super(context);
    }

    public void setTargetInLowerHalf(boolean targetInLowerHalf) {
        this.targetInLowerHalf = targetInLowerHalf;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
            }

            @Override
            protected int getVerticalSnapPreference() {
                return targetInLowerHalf ? SNAP_TO_END : SNAP_TO_START;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
