/*
 * Butter Knife binder for OrderActivity: bind forwards finder, target and source to createBinding,
 * which returns a new OrderActivity_ViewBinding as the Unbinder.
 */
package com.taldatec.loan.ui.usercenter.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings("unchecked")
public final class OrderActivity_ViewBinder implements ViewBinder<OrderActivity> {
  @Override
  public Unbinder bind(Finder finder, OrderActivity target, Object source) {
    return createBinding(finder, target, source);
  }

  public Unbinder createBinding(Finder finder, OrderActivity target, Object source) {
    return new OrderActivity_ViewBinding<>(target, finder, source);
  }
}
