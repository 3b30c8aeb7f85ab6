/*
 * Butter Knife binder for CheckIdentityActivity: bind casts the untyped target to the activity and
 * delegates to bindCheckIdentity, which returns a new CheckIdentityActivityBinding as the
 * Unbinder.
 */
package com.taldatec.loan.ui.usercenter.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CheckIdentityActivity_ViewBinder implements ViewBinder {
  @Override public Unbinder bind(Finder finder, Object target, Object source) {
    return bindCheckIdentity(finder, (CheckIdentityActivity) target, source);
  }

  public Unbinder bindCheckIdentity(Finder finder, CheckIdentityActivity target, Object source) {
    return new CheckIdentityActivityBinding<>(target, finder, source);
  }
}
