package com.taldatec.loan.callback;
/**
 * Hears a tap on a home banner with its link, title, activity id and position.
 */
public interface OnClickBannerListener {

    void itemClick(String linkAddress, String title, String activityId, int position);
}
