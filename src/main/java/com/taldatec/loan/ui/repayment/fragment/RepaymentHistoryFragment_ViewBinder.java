/*
 * Binding entry for RepaymentHistoryFragment that hands each bind call to a new
 * RepaymentHistoryFragmentUnbinder.
 */
package com.taldatec.loan.ui.repayment.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point for RepaymentHistoryFragment.
 */
public final class RepaymentHistoryFragment_ViewBinder implements ViewBinder<RepaymentHistoryFragment> {
  @Override
  public Unbinder bind(Finder finder, RepaymentHistoryFragment target, Object source) {
    // Each call binds anew and returns the object whose unbind releases that binding.
    return new RepaymentHistoryFragmentUnbinder<>(target, finder, source);
  }
}
