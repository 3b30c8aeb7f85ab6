/*
 * Butter Knife entry for BankSortActivity: bind passes target, finder and source to
 * BankSortActivityViewBinder and returns it as the Unbinder.
 */
package com.taldatec.loan.ui.usercenter.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BankSortActivity_ViewBinder implements ViewBinder<BankSortActivity> {
  @Override
  public Unbinder bind(Finder finder, BankSortActivity target, Object source) {
    return new BankSortActivityViewBinder<>(target, finder, source);
  }
}
