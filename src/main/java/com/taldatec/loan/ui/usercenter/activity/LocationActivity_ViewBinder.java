/*
 * A Butter Knife binder for LocationActivity. bind passes the target, finder and source to a new
 * LocationBinding and returns it as the Unbinder.
 */
package com.taldatec.loan.ui.usercenter.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LocationActivity_ViewBinder implements ViewBinder<LocationActivity> {
  @Override
  public Unbinder bind(Finder finder, LocationActivity target, Object source) {
    return new LocationBinding<>(target, finder, source);
  }
}
