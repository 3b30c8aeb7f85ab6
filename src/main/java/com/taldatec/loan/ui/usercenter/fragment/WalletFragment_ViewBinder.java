/*
 * Answers each ButterKnife bind request for a WalletFragment by building a WalletFragmentBinder
 * over target, finder and source and returning it as the Unbinder.
 */
package com.taldatec.loan.ui.usercenter.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WalletFragment_ViewBinder implements ViewBinder<WalletFragment> {
  @Override
  public Unbinder bind(Finder finder, WalletFragment target, Object source) {
    return new WalletFragmentBinder<>(target, finder, source);
  }
}
