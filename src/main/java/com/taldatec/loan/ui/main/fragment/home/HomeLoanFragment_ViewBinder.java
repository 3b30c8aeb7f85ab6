/*
 * Connects ButterKnife to HomeLoanFragment: bind passes target, finder and source to
 * HomeLoanFragmentBinder and returns it as the Unbinder.
 */
package com.taldatec.loan.ui.main.fragment.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeLoanFragment_ViewBinder implements ViewBinder<HomeLoanFragment> {
  @Override
  public Unbinder bind(Finder finder, HomeLoanFragment target, Object source) {
    return new HomeLoanFragmentBinder<>(target, finder, source);
  }
}
