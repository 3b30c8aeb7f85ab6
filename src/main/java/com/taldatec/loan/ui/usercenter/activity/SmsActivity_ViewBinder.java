/*
 * Connects the view binding library to SmsActivity by returning an SmsBinder for the given target,
 * finder and source.
 */
package com.taldatec.loan.ui.usercenter.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SmsActivity_ViewBinder implements ViewBinder<SmsActivity> {
  @Override
  public Unbinder bind(Finder finder, SmsActivity target, Object source) {
    return new SmsBinder<>(target, finder, source);
  }
}
