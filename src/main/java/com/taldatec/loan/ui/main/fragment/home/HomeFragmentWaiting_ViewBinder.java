/*
 * Connects ButterKnife to HomeFragmentWaiting: bind passes target, finder and source to
 * HomeFragmentWaitingBinder and returns it as the Unbinder.
 */
package com.taldatec.loan.ui.main.fragment.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeFragmentWaiting_ViewBinder implements ViewBinder<HomeFragmentWaiting> {
  @Override
  public Unbinder bind(Finder finder, HomeFragmentWaiting target, Object source) {
    return new HomeFragmentWaitingBinder<>(target, finder, source);
  }
}
