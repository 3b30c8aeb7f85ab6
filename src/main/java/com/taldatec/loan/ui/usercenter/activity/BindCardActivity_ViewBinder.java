/*
 * Butter Knife entry for BindCardActivity: bind passes target, finder and source to
 * BindCardActivityViewBinder and returns it as the Unbinder.
 */
package com.taldatec.loan.ui.usercenter.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BindCardActivity_ViewBinder implements ViewBinder<BindCardActivity> {
  @Override
  public Unbinder bind(Finder finder, BindCardActivity target, Object source) {
    return new BindCardActivityViewBinder<>(target, finder, source);
  }
}
