/*
 * Holds a horizontal row of title views in a LinearLayout, with the adapter's indicator layered on
 * top of it. setAdapter rebuilds both from the adapter, so setAdjustMode must be called before it
 * to affect the title widths. After each layout the titles' bounds go to the indicator, which is
 * placed on the current tab; scroll events then move it, and onPageSelected marks the selected
 * title and unmarks the rest.
 */
package com.taldatec.loan.widget.magicIndicator.buildins.commonnavigator;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.taldatec.loan.widget.magicIndicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.taldatec.loan.widget.magicIndicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.taldatec.loan.widget.magicIndicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * Navigator of a MagicIndicator: a row of title views from the adapter with the adapter's
 * indicator drawn over it. In adjust mode the titles share the width equally.
 */
public class CommonNavigator extends FrameLayout {

    private final LinearLayout titleContainer;
    private CommonNavigatorAdapter adapter;
    private IPagerIndicator indicator;
    private boolean adjustMode;
    /**
     * Last selected position; it is kept even when there is no adapter, so an adapter set later
     * starts on it.
     */
    private int currentIndex;

    public CommonNavigator(Context context) {
        super(context);
        titleContainer = new LinearLayout(context);
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(titleContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        titleContainer.removeAllViews();
        if (indicator != null) {
            // Removes the previous adapter's indicator so that only one sits over the titles.
            removeView((View) indicator);
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            // The title must be both a View and an IPagerTitleView, or this cast or the one in
            // onPageSelected throws.
            View title = (View) adapter.getTitleView(getContext(), i);
            // Adjust mode gives each title width 0 and weight 1, so four tabs across 400 px get
            // 100 px each.
            LinearLayout.LayoutParams lp = adjustMode
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            titleContainer.addView(title, lp);
        }
        indicator = adapter.getIndicator(getContext());
        addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        onPageSelected(currentIndex);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (indicator == null) {
            return;
        }
        List<Rect> bounds = new ArrayList<>();
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            View title = titleContainer.getChildAt(i);
            bounds.add(new Rect(title.getLeft(), title.getTop(), title.getRight(), title.getBottom()));
        }
        indicator.onPositionDataProvide(bounds);
        // Title bounds are known only after layout, so the indicator is placed on the current tab
        // here.
        indicator.onPageScrolled(currentIndex, 0);
    }

    public void onPageScrolled(int position, float positionOffset) {
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset);
        }
    }

    public void onPageSelected(int position) {
        currentIndex = position;
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            IPagerTitleView title = (IPagerTitleView) titleContainer.getChildAt(i);
            if (i == position) {
                title.onSelected(i, adapter.getCount());
            } else {
                title.onDeselected(i, adapter.getCount());
            }
        }
    }
}
