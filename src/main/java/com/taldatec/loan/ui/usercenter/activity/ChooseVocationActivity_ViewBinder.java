/*
 * Butter Knife binder for ChooseVocationActivity: bind casts the untyped target to the activity
 * and delegates to bindChooseVocation, which returns a new ChooseVocationActivityBinding as the
 * Unbinder.
 */
package com.taldatec.loan.ui.usercenter.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChooseVocationActivity_ViewBinder implements ViewBinder {
  @Override public Unbinder bind(Finder finder, Object target, Object source) {
    return bindChooseVocation(finder, (ChooseVocationActivity) target, source);
  }

  public Unbinder bindChooseVocation(Finder finder, ChooseVocationActivity target, Object source)
   {
    return new ChooseVocationActivityBinding<>(target, finder, source);
  }
}
