/*
 * Builds the ButterKnife binding for UserLoadH5Activity by passing the target, finder and source
 * to a new UserLoadH5ActivityUnbinder, which it returns.
 */
package com.taldatec.loan.ui.usercenter.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UserLoadH5Activity_ViewBinder implements ViewBinder<UserLoadH5Activity> {
  @Override
  public Unbinder bind(Finder finder, UserLoadH5Activity target, Object source) {
    return new UserLoadH5ActivityUnbinder<>(target, finder, source);
  }
}
