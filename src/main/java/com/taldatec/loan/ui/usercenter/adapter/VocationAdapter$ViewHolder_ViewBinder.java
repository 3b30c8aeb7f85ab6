/*
 * Supplies the ButterKnife ViewBinder for VocationAdapter's view holder. bind and createUnbinder
 * each build a new VocationViewHolderUnbinder, passing target, finder and source in that order.
 */
package com.taldatec.loan.ui.usercenter.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VocationAdapter$ViewHolder_ViewBinder implements ViewBinder<VocationAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, VocationAdapter.ViewHolder target, Object source) {
    return new VocationViewHolderUnbinder<>(target, finder, source);
  }

  public Unbinder createUnbinder(Finder finder, VocationAdapter.ViewHolder target, Object source) {
    return new VocationViewHolderUnbinder<>(target, finder, source);
  }
}
