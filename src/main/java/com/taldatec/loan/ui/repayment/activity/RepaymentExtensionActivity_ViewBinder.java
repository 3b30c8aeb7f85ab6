/*
 * Entry point the binding library calls for RepaymentExtensionActivity: bind hands straight to
 * createUnbinder, which returns a new RepaymentExtensionActivityUnbinder built from the target,
 * finder and source.
 */
package com.taldatec.loan.ui.repayment.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RepaymentExtensionActivity_ViewBinder implements ViewBinder<RepaymentExtensionActivity> {
  @Override public Unbinder bind(Finder finder, RepaymentExtensionActivity target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, RepaymentExtensionActivity target,
      Object source) {
    return new RepaymentExtensionActivityUnbinder<>(target, finder, source);
  }
}
