/*
 * Lets the binding framework bind RepayModeActivity by creating a RepayModeActivity_ViewBinding,
 * which is returned as the Unbinder.
 */
package com.taldatec.loan.ui.usercenter.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RepayModeActivity_ViewBinder implements ViewBinder<RepayModeActivity> {
  @Override
  public Unbinder bind(Finder finder, RepayModeActivity target, Object source) {
    return new RepayModeActivity_ViewBinding<>(target, finder, source);
  }
}
