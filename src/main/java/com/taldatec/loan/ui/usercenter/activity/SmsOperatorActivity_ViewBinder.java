/*
 * Connects the view binding library to SmsOperatorActivity by returning an
 * SmsOperatorActivityUnbinder for the given target, finder and source.
 */
package com.taldatec.loan.ui.usercenter.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SmsOperatorActivity_ViewBinder implements ViewBinder<SmsOperatorActivity> {
  @Override
  public Unbinder bind(Finder finder, SmsOperatorActivity target, Object source) {
    return new SmsOperatorActivityUnbinder<>(target, finder, source);
  }
}
