/*
 * Connects the view binding library to SetBusinessPwdActivity by returning a SetBusinessPwdBinder
 * for the given target, finder and source.
 */
package com.taldatec.loan.ui.usercenter.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SetBusinessPwdActivity_ViewBinder implements ViewBinder<SetBusinessPwdActivity> {
  @Override
  public Unbinder bind(Finder finder, SetBusinessPwdActivity target, Object source) {
    return new SetBusinessPwdBinder<>(target, finder, source);
  }
}
