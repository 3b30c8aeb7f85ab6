/*
 * Reserves a strip of size pixels after each item during layout (getItemOffsets) and then fills
 * that same strip with the paint in onDraw, so the two methods must agree on side and thickness.
 * Orientation 1 puts the strip under the item; every other value puts it on the right. Size and
 * colour can be changed at any time and show up on the next layout and draw.
 */
package com.taldatec.loan.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Item decoration that draws a line of the given size and colour after each list item: below it
 * for a vertical list (orientation 1), to its right for a horizontal one (0).
 */
public class DividerLine extends RecyclerView.ItemDecoration {

    private final int orientation;
    private final Paint paint = new Paint();
    /**
     * Thickness in pixels, used both as the item offset and as the drawn height or width; 0 leaves
     * no gap and draws nothing.
     */
    private int size = 1;

    public DividerLine(int orientation, Context context) {
        this.orientation = orientation;
        paint.setColor(0xffdddddd);
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == 1) {
            outRect.set(0, 0, 0, size);
        } else {
            outRect.set(0, 0, size, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Adding the child's translation keeps the divider attached to items while they
            // animate; getLeft and getBottom alone ignore translation.
            float tx = child.getTranslationX();
            float ty = child.getTranslationY();
            if (orientation == 1) {
                c.drawRect(child.getLeft() + tx, child.getBottom() + ty, child.getRight() + tx,
                        child.getBottom() + ty + size, paint);
            } else {
                c.drawRect(child.getRight() + tx, child.getTop() + ty, child.getRight() + tx + size,
                        child.getBottom() + ty, paint);
            }
        }
    }
}
