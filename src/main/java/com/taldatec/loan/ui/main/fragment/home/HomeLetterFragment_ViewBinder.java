/*
 * Connects ButterKnife to HomeLetterFragment: bind passes target, finder and source to
 * HomeLetterFragmentBinder and returns it as the Unbinder.
 */
package com.taldatec.loan.ui.main.fragment.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeLetterFragment_ViewBinder implements ViewBinder<HomeLetterFragment> {
  @Override
  public Unbinder bind(Finder finder, HomeLetterFragment target, Object source) {
    return new HomeLetterFragmentBinder<>(target, finder, source);
  }
}
