/*
 * Creates a CardPayStep2Binder from the activity, finder and source, and returns it as the
 * Unbinder that later releases the bindings.
 */
package com.taldatec.loan.ui.repayment.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CardPayStep2Activity_ViewBinder implements ViewBinder<CardPayStep2Activity> {
  @Override
  public Unbinder bind(Finder finder, CardPayStep2Activity target, Object source) {
    return new CardPayStep2Binder<>(target, finder, source);
  }
}
