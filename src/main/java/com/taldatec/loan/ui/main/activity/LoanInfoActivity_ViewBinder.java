package com.taldatec.loan.ui.main.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point for LoanInfoActivity. Each bind call returns a fresh unbinder.
 */
public final class LoanInfoActivity_ViewBinder implements ViewBinder<LoanInfoActivity> {
  @Override
  public Unbinder bind(Finder finder, LoanInfoActivity target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, LoanInfoActivity target, Object source) {
    return new LoanInfoActivityUnbinder<>(target, finder, source);
  }
}
