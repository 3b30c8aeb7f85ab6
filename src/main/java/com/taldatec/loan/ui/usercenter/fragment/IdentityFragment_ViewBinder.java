/*
 * Gives ButterKnife the binder for IdentityFragment. Each bind call wraps target, finder and
 * source in a new IdentityFragmentBinder and returns it as the Unbinder.
 */
package com.taldatec.loan.ui.usercenter.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point for IdentityFragment.
 */
public final class IdentityFragment_ViewBinder implements ViewBinder<IdentityFragment> {
  @Override
  public Unbinder bind(Finder finder, IdentityFragment target, Object source) {
    return new IdentityFragmentBinder<>(target, finder, source);
  }
}
