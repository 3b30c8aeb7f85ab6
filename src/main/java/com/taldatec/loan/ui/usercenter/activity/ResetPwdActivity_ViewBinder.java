/*
 * Butter Knife binder for ResetPwdActivity. bind delegates to createUnbinder, which returns a new
 * ResetPwdBinder made from the target, finder and source.
 */
package com.taldatec.loan.ui.usercenter.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ResetPwdActivity_ViewBinder implements ViewBinder<ResetPwdActivity> {
  @Override public Unbinder bind(Finder finder, ResetPwdActivity target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, ResetPwdActivity target, Object source) {
    return new ResetPwdBinder<>(target, finder, source);
  }
}
