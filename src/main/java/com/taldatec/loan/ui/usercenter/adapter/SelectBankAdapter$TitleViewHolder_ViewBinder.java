/*
 * Gives ButterKnife the binder for SelectBankAdapter.TitleViewHolder: bind passes straight to
 * createUnbinder, which constructs a SelectBankTitleViewHolderUnbinder from the target holder, the
 * finder and the source object and returns it.
 */
package com.taldatec.loan.ui.usercenter.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectBankAdapter$TitleViewHolder_ViewBinder implements ViewBinder<SelectBankAdapter.TitleViewHolder> {
  @Override
  public Unbinder bind(Finder finder, SelectBankAdapter.TitleViewHolder target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, SelectBankAdapter.TitleViewHolder target,
      Object source) {
    return new SelectBankTitleViewHolderUnbinder<>(target, finder, source);
  }
}
