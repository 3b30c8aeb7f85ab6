package com.taldatec.loan.widget.magicIndicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

/**
 * The mark under the current tab of the CommonNavigator. It gets the bounds of every title, then
 * follows the pager's scrolling between them.
 */
public interface IPagerIndicator {
    void onPositionDataProvide(List<Rect> titleBounds);

    void onPageScrolled(int position, float positionOffset);
}
