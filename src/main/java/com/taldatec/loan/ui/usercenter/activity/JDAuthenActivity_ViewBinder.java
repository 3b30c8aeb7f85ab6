/*
 * Builds the view binding for JDAuthenActivity. bind simply hands off to createUnbinder, which
 * returns a JDAuthenActivityBinder for the given target and view source.
 */
package com.taldatec.loan.ui.usercenter.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class JDAuthenActivity_ViewBinder implements ViewBinder<JDAuthenActivity> {
  @Override
  public Unbinder bind(Finder finder, JDAuthenActivity target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, JDAuthenActivity target, Object source) {
    return new JDAuthenActivityBinder<>(target, finder, source);
  }
}
