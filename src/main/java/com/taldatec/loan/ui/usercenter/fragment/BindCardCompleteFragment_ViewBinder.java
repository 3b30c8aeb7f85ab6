/*
 * Binding BindCardCompleteFragment's views is handed, with the same target, finder and source, to
 * a new BindCardCompleteFragmentBinder.
 */
package com.taldatec.loan.ui.usercenter.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point for BindCardCompleteFragment.
 */
public final class BindCardCompleteFragment_ViewBinder implements ViewBinder<BindCardCompleteFragment> {
  @Override
  public Unbinder bind(Finder finder, BindCardCompleteFragment target, Object source) {
    // Each call builds a new binder, returned as the Unbinder.
    return new BindCardCompleteFragmentBinder<>(target, finder, source);
  }
}
