/*
 * Butterknife entry point for HomeFragmentCountdown: bind passes target, finder and source to
 * HomeFragmentCountdownBinder and returns it as the Unbinder.
 */
package com.taldatec.loan.ui.main.fragment.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeFragmentCountdown_ViewBinder implements ViewBinder<HomeFragmentCountdown> {
  @Override
  public Unbinder bind(Finder finder, HomeFragmentCountdown target, Object source) {
    return new HomeFragmentCountdownBinder<>(target, finder, source);
  }
}
