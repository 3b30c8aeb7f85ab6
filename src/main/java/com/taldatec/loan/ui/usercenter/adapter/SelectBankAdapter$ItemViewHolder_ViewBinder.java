/*
 * Gives ButterKnife the binder for SelectBankAdapter.ItemViewHolder: bind passes straight to
 * createUnbinder, which constructs a SelectBankItemViewHolderUnbinder from the target holder, the
 * finder and the source object and returns it.
 */
package com.taldatec.loan.ui.usercenter.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectBankAdapter$ItemViewHolder_ViewBinder implements ViewBinder<SelectBankAdapter.ItemViewHolder> {
  @Override
  public Unbinder bind(Finder finder, SelectBankAdapter.ItemViewHolder target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, SelectBankAdapter.ItemViewHolder target,
      Object source) {
    return new SelectBankItemViewHolderUnbinder<>(target, finder, source);
  }
}
