/*
 * ButterKnife binder that hands a CompleteInfoFragment to CompleteInfoFragmentBinder to wire its
 * annotated views and clicks.
 */
package com.taldatec.loan.ui.usercenter.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CompleteInfoFragment_ViewBinder implements ViewBinder<CompleteInfoFragment> {
  @Override
  public Unbinder bind(Finder finder, CompleteInfoFragment target, Object source) {
    return new CompleteInfoFragmentBinder<>(target, finder, source);
  }
}
