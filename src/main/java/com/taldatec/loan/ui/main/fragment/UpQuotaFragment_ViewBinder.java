package com.taldatec.loan.ui.main.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point for UpQuotaFragment. Each bind call returns a fresh unbinder.
 */
public final class UpQuotaFragment_ViewBinder implements ViewBinder<UpQuotaFragment> {
  @Override
  public Unbinder bind(Finder finder, UpQuotaFragment target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, UpQuotaFragment target, Object source) {
    return new UpQuotaFragmentBinding<>(target, finder, source);
  }
}
