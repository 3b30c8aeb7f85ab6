/*
 * Creates a CardPayStep1Binder from the activity, finder and source, and returns it as the
 * Unbinder that later releases the bindings.
 */
package com.taldatec.loan.ui.repayment.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CardPayStep1Activity_ViewBinder implements ViewBinder<CardPayStep1Activity> {
  @Override
  public Unbinder bind(Finder finder, CardPayStep1Activity target, Object source) {
    return new CardPayStep1Binder<>(target, finder, source);
  }
}
