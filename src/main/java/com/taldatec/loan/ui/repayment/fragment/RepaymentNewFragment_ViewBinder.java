package com.taldatec.loan.ui.repayment.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point for RepaymentNewFragment (and RepaymentDetailFragment, which extends it).
 */
public final class RepaymentNewFragment_ViewBinder implements ViewBinder<RepaymentNewFragment> {
  @Override
  public Unbinder bind(Finder finder, RepaymentNewFragment target, Object source) {
    return new RepaymentNewFragmentUnbinder<>(target, finder, source);
  }
}
