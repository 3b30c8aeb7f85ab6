/*
 * ButterKnife binding hook for MessageListActivity: bind delegates to createUnbinder, which builds
 * an unbinder from the target, finder and source.
 */
package com.taldatec.loan.ui.main.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point for MessageListActivity. Each bind call returns a fresh unbinder.
 */
public final class MessageListActivity_ViewBinder implements ViewBinder<MessageListActivity> {
  @Override
  public Unbinder bind(Finder finder, MessageListActivity target, Object source) {
    // A new unbinder per call lets each binding be released on its own.
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, MessageListActivity target, Object source) {
    return new MessageListActivityUnbinder<>(target, finder, source);
  }
}
