/*
 * Lets ButterKnife bind ActionFragment's views by returning an unbinder built from the target,
 * finder and source.
 */
package com.taldatec.loan.ui.main.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ActionFragment_ViewBinder implements ViewBinder<ActionFragment> {
  @Override
  public Unbinder bind(Finder finder, ActionFragment target, Object source) {
    return new ActionFragmentUnbinder<>(target, finder, source);
  }
}
