package com.taldatec.loan.widget.magicIndicator.buildins.commonnavigator.abs;

/**
 * A tab title of the CommonNavigator, told when its page becomes or stops being the current one.
 */
public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
