/*
 * A Butter Knife binder for LoanRecordInfoActivity. bind passes the target, finder and source to a
 * new LoanRecordInfoBinding and returns it as the Unbinder.
 */
package com.taldatec.loan.ui.usercenter.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoanRecordInfoActivity_ViewBinder implements ViewBinder<LoanRecordInfoActivity> {
  @Override
  public Unbinder bind(Finder finder, LoanRecordInfoActivity target, Object source) {
    return new LoanRecordInfoBinding<>(target, finder, source);
  }
}
