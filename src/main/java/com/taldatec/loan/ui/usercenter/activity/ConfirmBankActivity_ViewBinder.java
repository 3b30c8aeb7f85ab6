/*
 * Butter Knife binder for ConfirmBankActivity; bind wraps the target, finder and source in a
 * ConfirmBankActivityBinding.
 */
package com.taldatec.loan.ui.usercenter.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ConfirmBankActivity_ViewBinder implements ViewBinder<ConfirmBankActivity> {
  @Override
  public Unbinder bind(Finder finder, ConfirmBankActivity target, Object source) {
    return new ConfirmBankActivityBinding<>(target, finder, source);
  }
}
