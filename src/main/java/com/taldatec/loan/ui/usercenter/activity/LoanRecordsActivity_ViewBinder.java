/*
 * A Butter Knife binder for LoanRecordsActivity. bind passes the target, finder and source to a
 * new LoanRecordsBinding and returns it as the Unbinder.
 */
package com.taldatec.loan.ui.usercenter.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoanRecordsActivity_ViewBinder implements ViewBinder<LoanRecordsActivity> {
  @Override
  public Unbinder bind(Finder finder, LoanRecordsActivity target, Object source) {
    return new LoanRecordsBinding<>(target, finder, source);
  }
}
