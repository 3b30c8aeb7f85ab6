/*
 * Butter Knife binder for CompleteAuthActivity: bind builds a CompleteAuthActivityBinding from the
 * target, finder and source and returns it as the Unbinder.
 */
package com.taldatec.loan.ui.usercenter.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CompleteAuthActivity_ViewBinder implements ViewBinder<CompleteAuthActivity> {
  @Override
  public Unbinder bind(Finder finder, CompleteAuthActivity target, Object source) {
    return new CompleteAuthActivityBinding<>(target, finder, source);
  }
}
