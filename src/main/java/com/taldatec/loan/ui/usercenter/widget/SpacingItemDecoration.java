/*
 * RecyclerView decoration that adds the same pixel gap to the left, right and top of every item;
 * the bottom keeps the zero set by the superclass.
 */
package com.taldatec.loan.ui.usercenter.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    int spacing;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The superclass zeroes outRect, so only the bottom stays 0 after the next three
        // assignments.
        super.getItemOffsets(outRect, view, parent, state);
        // With spacing 10, two items side by side are 20 px apart, while vertically stacked items
        // are 10 px apart.
        outRect.left = spacing;
        outRect.right = spacing;
        outRect.top = spacing;
    }

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

}
