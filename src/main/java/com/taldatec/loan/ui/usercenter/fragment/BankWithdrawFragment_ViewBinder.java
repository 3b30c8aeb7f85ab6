/*
 * ButterKnife binder for BankWithdrawFragment that builds the Unbinder for one binding.
 */
package com.taldatec.loan.ui.usercenter.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point for BankWithdrawFragment.
 */
public final class BankWithdrawFragment_ViewBinder implements ViewBinder<BankWithdrawFragment> {
  @Override
  public Unbinder bind(Finder finder, BankWithdrawFragment target, Object source) {
    // Hands the fragment, finder and source to BankWithdrawFragmentBinder and returns it as this
    // binding's Unbinder.
    return new BankWithdrawFragmentBinder<>(target, finder, source);
  }
}
