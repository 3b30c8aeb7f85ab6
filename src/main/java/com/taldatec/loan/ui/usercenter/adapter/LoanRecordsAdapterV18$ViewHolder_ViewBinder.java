/*
 * Gives ButterKnife the binder for LoanRecordsAdapterV18.ViewHolder: bind passes straight to
 * createUnbinder, which constructs a LoanRecordsV18ViewHolderUnbinder from the target holder, the
 * finder and the source object and returns it.
 */
package com.taldatec.loan.ui.usercenter.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoanRecordsAdapterV18$ViewHolder_ViewBinder implements ViewBinder<LoanRecordsAdapterV18.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, LoanRecordsAdapterV18.ViewHolder target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, LoanRecordsAdapterV18.ViewHolder target,
      Object source) {
    return new LoanRecordsV18ViewHolderUnbinder<>(target, finder, source);
  }
}
