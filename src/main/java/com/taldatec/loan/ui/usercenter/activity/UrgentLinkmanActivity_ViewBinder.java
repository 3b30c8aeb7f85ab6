/*
 * Lets ButterKnife bind UrgentLinkmanActivity by returning an UrgentLinkmanActivityUnbinder built
 * from the target, the finder and the source it is given.
 */
package com.taldatec.loan.ui.usercenter.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point for UrgentLinkmanActivity.
 */
public final class UrgentLinkmanActivity_ViewBinder implements ViewBinder<UrgentLinkmanActivity> {
  @Override
  public Unbinder bind(Finder finder, UrgentLinkmanActivity target, Object source) {
    return new UrgentLinkmanActivityUnbinder<>(target, finder, source);
  }
}
