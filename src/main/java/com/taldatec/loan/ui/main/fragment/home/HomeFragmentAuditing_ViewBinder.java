/*
 * Butterknife entry point for HomeFragmentAuditing: bind passes target, finder and source to
 * HomeFragmentAuditingBinder and returns it as the Unbinder.
 */
package com.taldatec.loan.ui.main.fragment.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeFragmentAuditing_ViewBinder implements ViewBinder<HomeFragmentAuditing> {
  @Override
  public Unbinder bind(Finder finder, HomeFragmentAuditing target, Object source) {
    return new HomeFragmentAuditingBinder<>(target, finder, source);
  }
}
