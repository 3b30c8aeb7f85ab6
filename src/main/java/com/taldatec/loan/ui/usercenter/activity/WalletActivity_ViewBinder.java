/*
 * Builds the ButterKnife binding for WalletActivity by passing the target, finder and source to a
 * new WalletActivityViewBinder, which it returns.
 */
package com.taldatec.loan.ui.usercenter.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WalletActivity_ViewBinder implements ViewBinder<WalletActivity> {
  @Override
  public Unbinder bind(Finder finder, WalletActivity target, Object source) {
    return new WalletActivityViewBinder<>(target, finder, source);
  }
}
