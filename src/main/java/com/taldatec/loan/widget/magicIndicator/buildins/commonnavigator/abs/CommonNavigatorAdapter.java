package com.taldatec.loan.widget.magicIndicator.buildins.commonnavigator.abs;

import android.content.Context;

/**
 * Supplies the CommonNavigator with its number of tabs, a title view per tab and the indicator.
 */
public abstract class CommonNavigatorAdapter {

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);
}
