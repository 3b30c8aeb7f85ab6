/*
 * Gives ButterKnife the binder for LoanRecordsAdapterV13.LoanViewHolder: bind passes straight to
 * createUnbinder, which constructs a LoanRecordsV13ViewHolderUnbinder from the target holder, the
 * finder and the source object and returns it.
 */
package com.taldatec.loan.ui.usercenter.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoanRecordsAdapterV13$LoanViewHolder_ViewBinder implements ViewBinder<LoanRecordsAdapterV13.LoanViewHolder> {
  @Override
  public Unbinder bind(Finder finder, LoanRecordsAdapterV13.LoanViewHolder target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, LoanRecordsAdapterV13.LoanViewHolder target,
      Object source) {
    return new LoanRecordsV13ViewHolderUnbinder<>(target, finder, source);
  }
}
