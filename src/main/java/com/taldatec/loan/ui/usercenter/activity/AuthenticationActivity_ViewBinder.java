/*
 * ButterKnife view binder for AuthenticationActivity. The returned Unbinder comes from
 * AuthenticationActivityViewBinder.
 */
package com.taldatec.loan.ui.usercenter.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point for AuthenticationActivity.
 */
public final class AuthenticationActivity_ViewBinder implements ViewBinder<AuthenticationActivity> {
  @Override
  public Unbinder bind(Finder finder, AuthenticationActivity target, Object source) {
    return new AuthenticationActivityViewBinder<>(target, finder, source);
  }
}
