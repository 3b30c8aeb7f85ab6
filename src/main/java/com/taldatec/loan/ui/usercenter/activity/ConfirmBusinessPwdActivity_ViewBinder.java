/*
 * Butter Knife binder for ConfirmBusinessPwdActivity; bind returns a
 * ConfirmBusinessPwdActivityBinder built from the target, finder and source.
 */
package com.taldatec.loan.ui.usercenter.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ConfirmBusinessPwdActivity_ViewBinder implements ViewBinder<ConfirmBusinessPwdActivity> {
  @Override
  public Unbinder bind(Finder finder, ConfirmBusinessPwdActivity target, Object source) {
    return new ConfirmBusinessPwdActivityBinder<>(target, finder, source);
  }
}
