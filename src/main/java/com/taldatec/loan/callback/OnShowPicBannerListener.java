package com.taldatec.loan.callback;

import android.widget.ImageView;

/**
 * Asked to show a banner picture from its path in an image view.
 */
public interface OnShowPicBannerListener {

    void showPic(ImageView imageView, String path);
}
