/*
 * Builds the view binding for FlashSettingsActivity. bind simply hands off to createUnbinder,
 * which returns a FlashSettingsActivityBinder tied to the target activity and view source.
 */
package com.taldatec.loan.ui.usercenter.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FlashSettingsActivity_ViewBinder implements ViewBinder<FlashSettingsActivity> {
  @Override
  public Unbinder bind(Finder finder, FlashSettingsActivity target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, FlashSettingsActivity target, Object source) {
    return new FlashSettingsActivityBinder<>(target, finder, source);
  }
}
