/*
 * Gives ButterKnife the binder for CreditFragment. Each bind call wraps the target, finder and
 * source in a new CreditFragmentBinder and returns it as the Unbinder.
 */
package com.taldatec.loan.ui.usercenter.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point for CreditFragment.
 */
public final class CreditFragment_ViewBinder implements ViewBinder<CreditFragment> {
  @Override
  public Unbinder bind(Finder finder, CreditFragment target, Object source) {
    // A new binder is made on every call, so nothing is shared between bindings.
    return new CreditFragmentBinder<>(target, finder, source);
  }
}
