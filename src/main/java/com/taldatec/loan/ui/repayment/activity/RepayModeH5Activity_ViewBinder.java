/*
 * Creates a RepayModeH5Binder from the activity, finder and source, and returns it as the Unbinder
 * that later releases the bindings.
 */
package com.taldatec.loan.ui.repayment.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RepayModeH5Activity_ViewBinder implements ViewBinder<RepayModeH5Activity> {
  @Override
  public Unbinder bind(Finder finder, RepayModeH5Activity target, Object source) {
    return new RepayModeH5Binder<>(target, finder, source);
  }
}
