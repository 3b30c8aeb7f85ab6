/*
 * ButterKnife binder for BindCardFragment that builds the Unbinder for one binding.
 */
package com.taldatec.loan.ui.usercenter.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point for BindCardFragment.
 */
public final class BindCardFragment_ViewBinder implements ViewBinder<BindCardFragment> {
  @Override
  public Unbinder bind(Finder finder, BindCardFragment target, Object source) {
    // Hands the fragment, finder and source to BindCardFragmentBinder and returns it as this
    // binding's Unbinder.
    return new BindCardFragmentBinder<>(target, finder, source);
  }
}
