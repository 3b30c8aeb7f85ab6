/*
 * Dagger factory for SmsModel. get() fetches the activity from its provider, passes it to the
 * constructor, and then runs the members injector, so apiService is set before the caller sees the
 * instance.
 */
package com.taldatec.loan.ui.usercenter.model;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a SmsModel around the provided activity, then injects its fields. Each get() returns a new
 * instance.
 */
public final class SmsModel_Factory implements Factory<SmsModel> {
  private final MembersInjector<SmsModel> membersInjector;
  private final Provider<RxAppCompatActivity> activityProvider;

  public SmsModel_Factory(
      MembersInjector<SmsModel> membersInjector, Provider<RxAppCompatActivity> activityProvider) {
    // assert checks only when assertions are enabled. Otherwise a null argument is stored and
    // fails on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public SmsModel get() {
    SmsModel instance = new SmsModel(activityProvider.get());
    // This must follow construction. Skipping it would return a model whose apiService is null.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SmsModel> create(
      MembersInjector<SmsModel> membersInjector, Provider<RxAppCompatActivity> activityProvider) {
    return new SmsModel_Factory(membersInjector, activityProvider);
  }
}
