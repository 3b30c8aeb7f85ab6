/*
 * ButterKnife view binder for BankManagerActivity. The returned Unbinder comes from
 * BankManagerActivityViewBinder.
 */
package com.taldatec.loan.ui.usercenter.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point for BankManagerActivity.
 */
public final class BankManagerActivity_ViewBinder implements ViewBinder<BankManagerActivity> {
  @Override
  public Unbinder bind(Finder finder, BankManagerActivity target, Object source) {
    return new BankManagerActivityViewBinder<>(target, finder, source);
  }
}
