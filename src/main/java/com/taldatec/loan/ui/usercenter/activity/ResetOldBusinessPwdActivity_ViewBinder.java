/*
 * Butter Knife binder for ResetOldBusinessPwdActivity. bind delegates to createUnbinder, which
 * returns a new ResetOldBusinessPwdBinder built from the target, finder and source as the
 * Unbinder.
 */
package com.taldatec.loan.ui.usercenter.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ResetOldBusinessPwdActivity_ViewBinder implements ViewBinder<ResetOldBusinessPwdActivity> {
  @Override public Unbinder bind(Finder finder, ResetOldBusinessPwdActivity target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, ResetOldBusinessPwdActivity target, Object source)
  {
    return new ResetOldBusinessPwdBinder<>(target, finder, source);
  }
}
