/*
 * Lets ButterKnife bind UpQuotaActivity by returning an UpQuotaActivityUnbinder built from the
 * target, the finder and the source it is given.
 */
package com.taldatec.loan.ui.usercenter.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point for UpQuotaActivity.
 */
public final class UpQuotaActivity_ViewBinder implements ViewBinder<UpQuotaActivity> {
  @Override
  public Unbinder bind(Finder finder, UpQuotaActivity target, Object source) {
    return new UpQuotaActivityUnbinder<>(target, finder, source);
  }
}
