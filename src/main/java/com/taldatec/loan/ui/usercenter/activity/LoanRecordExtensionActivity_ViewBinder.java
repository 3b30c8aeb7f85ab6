/*
 * Builds the view binding for LoanRecordExtensionActivity. bind simply hands off to
 * createUnbinder, which returns a LoanRecordExtensionActivityBinder holding the target activity,
 * finder and view source.
 */
package com.taldatec.loan.ui.usercenter.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoanRecordExtensionActivity_ViewBinder
    implements ViewBinder<LoanRecordExtensionActivity> {
  @Override
  public Unbinder bind(Finder finder, LoanRecordExtensionActivity target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, LoanRecordExtensionActivity target,
      Object source) {
    return new LoanRecordExtensionActivityBinder<>(target, finder, source);
  }
}
