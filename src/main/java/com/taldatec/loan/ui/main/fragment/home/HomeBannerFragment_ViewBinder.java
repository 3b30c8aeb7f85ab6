/*
 * Butterknife entry point for HomeBannerFragment: bind passes target, finder and source to
 * HomeBannerFragmentBinder and returns it as the Unbinder.
 */
package com.taldatec.loan.ui.main.fragment.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeBannerFragment_ViewBinder implements ViewBinder<HomeBannerFragment> {
  @Override
  public Unbinder bind(Finder finder, HomeBannerFragment target, Object source) {
    return new HomeBannerFragmentBinder<>(target, finder, source);
  }
}
