package com.taldatec.loan.ui.main.fragment.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point for HomeFragmentPaying. Each bind call returns a fresh unbinder.
 */
public final class HomeFragmentPaying_ViewBinder implements ViewBinder<HomeFragmentPaying> {
  @Override
  public Unbinder bind(Finder finder, HomeFragmentPaying target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, HomeFragmentPaying target, Object source) {
    return new HomeFragmentPayingBinder<>(target, finder, source);
  }
}
