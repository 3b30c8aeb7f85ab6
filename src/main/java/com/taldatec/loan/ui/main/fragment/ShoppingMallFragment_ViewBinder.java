/*
 * ButterKnife view binder for ShoppingMallFragment: bind hands off to createUnbinder, which builds
 * a new ShoppingMallFragmentBinding for the given target, finder and source and returns it as the
 * Unbinder.
 */
package com.taldatec.loan.ui.main.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point for ShoppingMallFragment. Each bind call returns a fresh unbinder.
 */
public final class ShoppingMallFragment_ViewBinder implements ViewBinder<ShoppingMallFragment> {
  @Override
  public Unbinder bind(Finder finder, ShoppingMallFragment target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, ShoppingMallFragment target, Object source) {
    return new ShoppingMallFragmentBinding<>(target, finder, source);
  }
}
