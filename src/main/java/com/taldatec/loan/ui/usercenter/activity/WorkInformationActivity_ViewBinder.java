/*
 * Butter Knife entry point for WorkInformationActivity. bind delegates to createUnbinder, which
 * builds a WorkInformationActivityViewBinder from the target, finder and source and returns it as
 * the Unbinder that clears those bindings later.
 */
package com.taldatec.loan.ui.usercenter.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WorkInformationActivity_ViewBinder implements ViewBinder<WorkInformationActivity> {
  @Override
  public Unbinder bind(Finder finder, WorkInformationActivity target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, WorkInformationActivity target,
      Object source) {
    return new WorkInformationActivityViewBinder<>(target, finder, source);
  }
}
