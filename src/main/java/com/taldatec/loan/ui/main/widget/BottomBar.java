package com.taldatec.loan.ui.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Bottom tab bar of the main screen. Each child declared in the layout is one tab; tapping a tab
 * selects it (its views get the selected state, for selector drawables and colours) and tells
 * the listener.
 */
public class BottomBar extends LinearLayout {

    private OnTabSelectedListener listener;
    private int currentItem = -1;

    public BottomBar(Context context) {
        super(context);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            final int position = i;
            getChildAt(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setCurrentItem(position);
                }
            });
        }
        if (getChildCount() > 0) {
            select(0);
        }
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Selects the tab at position and tells the listener, also when it was already selected.
     */
    public void setCurrentItem(int position) {
        if (position < 0 || position >= getChildCount()) {
            return;
        }
        select(position);
        if (listener != null) {
            listener.onTabSelected(position);
        }
    }

    public int getCurrentItem() {
        return currentItem;
    }

    private void select(int position) {
        currentItem = position;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
    }

    /**
     * Told the position of the tab the user or setCurrentItem selected.
     */
    public interface OnTabSelectedListener {
        void onTabSelected(int position);
    }
}
