/*
 * Butter Knife binder for CheckLoginActivity: bind casts the untyped target to the activity and
 * delegates to bindCheckLogin, which returns a new CheckLoginActivityBinding as the Unbinder.
 */
package com.taldatec.loan.ui.usercenter.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CheckLoginActivity_ViewBinder implements ViewBinder {
  @Override public Unbinder bind(Finder finder, Object target, Object source) {
    return bindCheckLogin(finder, (CheckLoginActivity) target, source);
  }

  public Unbinder bindCheckLogin(Finder finder, CheckLoginActivity target, Object source) {
    return new CheckLoginActivityBinding<>(target, finder, source);
  }
}
