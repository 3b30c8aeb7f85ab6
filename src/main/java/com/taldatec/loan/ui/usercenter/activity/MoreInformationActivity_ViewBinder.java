/*
 * Butter Knife binder for MoreInformationActivity: bind passes the finder, target activity and
 * source through createBinding, which builds a MoreInformationBinding and returns it as the
 * Unbinder.
 */
package com.taldatec.loan.ui.usercenter.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings("unchecked")
public final class MoreInformationActivity_ViewBinder implements ViewBinder<MoreInformationActivity> {
  @Override
  public Unbinder bind(Finder finder, MoreInformationActivity target, Object source) {
    return createBinding(finder, target, source);
  }

  public Unbinder createBinding(Finder finder, MoreInformationActivity target, Object source) {
    return new MoreInformationBinding<>(target, finder, source);
  }
}
