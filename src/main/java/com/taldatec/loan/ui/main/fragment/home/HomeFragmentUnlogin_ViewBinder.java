/*
 * ButterKnife view binder that passes the binding of HomeFragmentUnlogin's views and clicks to a
 * new HomeFragmentUnloginBinder for each bind call.
 */
package com.taldatec.loan.ui.main.fragment.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeFragmentUnlogin_ViewBinder implements ViewBinder<HomeFragmentUnlogin> {
  @Override
  public Unbinder bind(Finder finder, HomeFragmentUnlogin target, Object source) {
    return new HomeFragmentUnloginBinder<>(target, finder, source);
  }
}
