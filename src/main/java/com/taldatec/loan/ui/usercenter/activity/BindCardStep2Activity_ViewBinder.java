/*
 * Butter Knife entry for BindCardStep2Activity: bind passes target, finder and source to
 * BindCardStep2ActivityBinding and returns it as the Unbinder.
 */
package com.taldatec.loan.ui.usercenter.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BindCardStep2Activity_ViewBinder implements ViewBinder<BindCardStep2Activity> {
  @Override
  public Unbinder bind(Finder finder, BindCardStep2Activity target, Object source) {
    return new BindCardStep2ActivityBinding<>(target, finder, source);
  }
}
