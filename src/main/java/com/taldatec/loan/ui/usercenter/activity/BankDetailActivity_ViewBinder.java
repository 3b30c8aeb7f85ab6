/*
 * ButterKnife view binder for BankDetailActivity. The returned Unbinder comes from
 * BankDetailActivityViewBinder.
 */
package com.taldatec.loan.ui.usercenter.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point for BankDetailActivity.
 */
public final class BankDetailActivity_ViewBinder implements ViewBinder<BankDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, BankDetailActivity target, Object source) {
    return new BankDetailActivityViewBinder<>(target, finder, source);
  }
}
