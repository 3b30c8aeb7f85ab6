/*
 * Supplies the ButterKnife ViewBinder for WalletAdapter's title holder. bind and createUnbinder
 * each construct a new WalletTitleViewHolderUnbinder, passing target, finder and source in that
 * constructor order.
 */
package com.taldatec.loan.ui.usercenter.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WalletAdapter$TitleViewHolder_ViewBinder implements ViewBinder<WalletAdapter.TitleViewHolder> {
  @Override
  public Unbinder bind(Finder finder, WalletAdapter.TitleViewHolder target, Object source) {
    return new WalletTitleViewHolderUnbinder<>(target, finder, source);
  }

  public Unbinder createUnbinder(Finder finder, WalletAdapter.TitleViewHolder target,
      Object source) {
    return new WalletTitleViewHolderUnbinder<>(target, finder, source);
  }
}
