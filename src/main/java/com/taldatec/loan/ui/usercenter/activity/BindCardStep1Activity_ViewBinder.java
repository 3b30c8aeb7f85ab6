/*
 * Butter Knife entry for BindCardStep1Activity: bind passes target, finder and source to
 * BindCardStep1ActivityViewBinder and returns it as the Unbinder.
 */
package com.taldatec.loan.ui.usercenter.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BindCardStep1Activity_ViewBinder implements ViewBinder<BindCardStep1Activity> {
  @Override
  public Unbinder bind(Finder finder, BindCardStep1Activity target, Object source) {
    return new BindCardStep1ActivityViewBinder<>(target, finder, source);
  }
}
