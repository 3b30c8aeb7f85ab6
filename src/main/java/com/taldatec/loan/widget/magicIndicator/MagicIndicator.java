package com.taldatec.loan.widget.magicIndicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.taldatec.loan.widget.magicIndicator.buildins.commonnavigator.CommonNavigator;

/**
 * Tab strip above a ViewPager. It holds one navigator, which draws the titles and the indicator,
 * and forwards the pager's scroll events to it (see ViewPagerHelper).
 */
public class MagicIndicator extends FrameLayout {

    private CommonNavigator navigator;

    public MagicIndicator(Context context) {
        super(context);
    }

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNavigator(CommonNavigator navigator) {
        if (this.navigator != null) {
            removeView(this.navigator);
        }
        this.navigator = navigator;
        addView(navigator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (navigator != null) {
            navigator.onPageScrolled(position, positionOffset);
        }
    }

    public void onPageSelected(int position) {
        if (navigator != null) {
            navigator.onPageSelected(position);
        }
    }
}
