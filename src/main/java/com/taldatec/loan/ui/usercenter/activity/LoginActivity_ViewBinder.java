/*
 * Butter Knife binder for LoginActivity: bind hands its finder, target and source straight to
 * createBinding, which returns a new LoginBinding as the Unbinder.
 */
package com.taldatec.loan.ui.usercenter.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings("unchecked")
public final class LoginActivity_ViewBinder implements ViewBinder<LoginActivity> {
  @Override
  public Unbinder bind(Finder finder, LoginActivity target, Object source) {
    return createBinding(finder, target, source);
  }

  public Unbinder createBinding(Finder finder, LoginActivity target, Object source) {
    return new LoginBinding<>(target, finder, source);
  }
}
