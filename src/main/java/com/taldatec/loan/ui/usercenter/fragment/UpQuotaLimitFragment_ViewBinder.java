/*
 * Answers each ButterKnife bind request for an UpQuotaLimitFragment by building an
 * UpQuotaLimitFragmentBinder over target, finder and source and returning it as the Unbinder.
 */
package com.taldatec.loan.ui.usercenter.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UpQuotaLimitFragment_ViewBinder implements ViewBinder<UpQuotaLimitFragment> {
  @Override
  public Unbinder bind(Finder finder, UpQuotaLimitFragment target, Object source) {
    return new UpQuotaLimitFragmentBinder<>(target, finder, source);
  }
}
