package com.taldatec.loan.ui.main.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point for GuideH5Activity. Each bind call returns a fresh unbinder.
 */
public final class GuideH5Activity_ViewBinder implements ViewBinder<GuideH5Activity> {
  @Override
  public Unbinder bind(Finder finder, GuideH5Activity target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, GuideH5Activity target, Object source) {
    return new GuideH5ActivityUnbinder<>(target, finder, source);
  }
}
