/*
 * Butter Knife binder for CardRepayActivity: bind casts the untyped target and delegates to
 * bindCardRepay, which returns a new CardRepayActivityBinding built from the target, finder and
 * source as the Unbinder.
 */
package com.taldatec.loan.ui.usercenter.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CardRepayActivity_ViewBinder implements ViewBinder {
  @Override public Unbinder bind(Finder finder, Object target, Object source) {
    return bindCardRepay(finder, (CardRepayActivity) target, source);
  }

  public Unbinder bindCardRepay(Finder finder, CardRepayActivity target, Object source) {
    return new CardRepayActivityBinding<>(target, finder, source);
  }
}
