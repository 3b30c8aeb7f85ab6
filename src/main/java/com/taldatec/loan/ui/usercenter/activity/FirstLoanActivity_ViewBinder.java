/*
 * Butter Knife binder for FirstLoanActivity; bind hands the target, finder and source to a new
 * FirstLoanActivityBinder.
 */
package com.taldatec.loan.ui.usercenter.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FirstLoanActivity_ViewBinder implements ViewBinder<FirstLoanActivity> {
  @Override
  public Unbinder bind(Finder finder, FirstLoanActivity target, Object source) {
    return new FirstLoanActivityBinder<>(target, finder, source);
  }
}
