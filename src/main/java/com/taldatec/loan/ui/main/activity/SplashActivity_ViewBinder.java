/*
 * ButterKnife view binder for SplashActivity: bind delegates to createUnbinder, which builds a
 * SplashActivityUnbinder. That unbinder's constructor performs all view lookups and listener
 * wiring, and the returned unbinder is kept for later unbinding.
 */
package com.taldatec.loan.ui.main.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SplashActivity_ViewBinder implements ViewBinder<SplashActivity> {
  @Override
  public Unbinder bind(Finder finder, SplashActivity target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, SplashActivity target, Object source) {
    return new SplashActivityUnbinder<>(target, finder, source);
  }
}
