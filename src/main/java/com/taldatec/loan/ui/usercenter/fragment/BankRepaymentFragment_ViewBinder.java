/*
 * ButterKnife binder for BankRepaymentFragment that builds the Unbinder for one binding.
 */
package com.taldatec.loan.ui.usercenter.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point for BankRepaymentFragment.
 */
public final class BankRepaymentFragment_ViewBinder implements ViewBinder<BankRepaymentFragment> {
  @Override
  public Unbinder bind(Finder finder, BankRepaymentFragment target, Object source) {
    // Hands the fragment, finder and source to BankRepaymentUnbinder and returns it as this
    // binding's Unbinder.
    return new BankRepaymentUnbinder<>(target, finder, source);
  }
}
