/*
 * Lets the binding framework bind PhoneOperatorActivity by creating a
 * PhoneOperatorActivity_ViewBinding, which is returned as the Unbinder.
 */
package com.taldatec.loan.ui.usercenter.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PhoneOperatorActivity_ViewBinder implements ViewBinder<PhoneOperatorActivity> {
  @Override
  public Unbinder bind(Finder finder, PhoneOperatorActivity target, Object source) {
    return new PhoneOperatorActivity_ViewBinding<>(target, finder, source);
  }
}
