/*
 * Supplies the ButterKnife ViewBinder for the slide-in adapter's view holder. bind and
 * createUnbinder each return a new SlideInLeftViewHolderUnbinder, passing target, finder and
 * source in that constructor order.
 */
package com.taldatec.loan.ui.usercenter.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SlideInLeftAnimatorAdapter$ViewHolder_ViewBinder implements ViewBinder<SlideInLeftAnimatorAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, SlideInLeftAnimatorAdapter.ViewHolder target, Object source) {
    return new SlideInLeftViewHolderUnbinder<>(target, finder, source);
  }

  public Unbinder createUnbinder(Finder finder, SlideInLeftAnimatorAdapter.ViewHolder target,
      Object source) {
    return new SlideInLeftViewHolderUnbinder<>(target, finder, source);
  }
}
