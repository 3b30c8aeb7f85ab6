/*
 * Connects the view binding library to SelectBankActivity by returning a SelectBankBinder built
 * from the target, finder and source.
 */
package com.taldatec.loan.ui.usercenter.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectBankActivity_ViewBinder implements ViewBinder<SelectBankActivity> {
  @Override
  public Unbinder bind(Finder finder, SelectBankActivity target, Object source) {
    return new SelectBankBinder<>(target, finder, source);
  }
}
