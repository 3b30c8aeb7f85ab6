/*
 * bind adds a page-change listener that passes each scroll offset and each selected page to the
 * indicator; the pager's other listeners stay in place, and binding twice forwards every event
 * twice.
 */
package com.taldatec.loan.widget.magicIndicator;

import android.support.v4.view.ViewPager;

/**
 * Connects a MagicIndicator to a ViewPager so the indicator follows the pages.
 */
public class ViewPagerHelper {

    private ViewPagerHelper() {
    }

    public static void bind(final MagicIndicator magicIndicator, ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }
        });
    }
}
