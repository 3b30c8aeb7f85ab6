/*
 * Answers each ButterKnife bind request for a UserCenterFragment by building a
 * UserCenterFragmentBinder over target, finder and source and returning it as the Unbinder.
 */
package com.taldatec.loan.ui.usercenter.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UserCenterFragment_ViewBinder implements ViewBinder<UserCenterFragment> {
  @Override
  public Unbinder bind(Finder finder, UserCenterFragment target, Object source) {
    return new UserCenterFragmentBinder<>(target, finder, source);
  }
}
