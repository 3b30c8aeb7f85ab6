/*
 * Connects ButterKnife to HomeNoticeFragment: bind passes target, finder and source to
 * HomeNoticeFragmentBinder and returns it as the Unbinder.
 */
package com.taldatec.loan.ui.main.fragment.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeNoticeFragment_ViewBinder implements ViewBinder<HomeNoticeFragment> {
  @Override
  public Unbinder bind(Finder finder, HomeNoticeFragment target, Object source) {
    return new HomeNoticeFragmentBinder<>(target, finder, source);
  }
}
