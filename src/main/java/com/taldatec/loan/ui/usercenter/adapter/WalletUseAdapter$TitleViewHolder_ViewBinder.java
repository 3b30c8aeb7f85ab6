package com.taldatec.loan.ui.usercenter.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ViewBinder for WalletUseAdapter.TitleViewHolder. Both methods create a
 * WalletUseTitleViewHolderUnbinder from the same target, finder and source.
 */
public final class WalletUseAdapter$TitleViewHolder_ViewBinder implements ViewBinder<WalletUseAdapter.TitleViewHolder> {
  @Override
  public Unbinder bind(Finder finder, WalletUseAdapter.TitleViewHolder target, Object source) {
    return new WalletUseTitleViewHolderUnbinder<>(target, finder, source);
  }

  public Unbinder createUnbinder(Finder finder, WalletUseAdapter.TitleViewHolder target,
      Object source) {
    return new WalletUseTitleViewHolderUnbinder<>(target, finder, source);
  }
}
