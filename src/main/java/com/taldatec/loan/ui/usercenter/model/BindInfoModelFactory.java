/*
 * Builds BindInfoModel for Dagger: get creates a fresh instance with the activity from
 * activityProvider, then runs the members injector on it.
 */
package com.taldatec.loan.ui.usercenter.model;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindInfoModelFactory implements Factory<BindInfoModel> {
  private final MembersInjector<BindInfoModel> membersInjector;
  private final Provider<RxAppCompatActivity> activityProvider;

  public BindInfoModelFactory(
      MembersInjector<BindInfoModel> membersInjector,
      Provider<RxAppCompatActivity> activityProvider) {
    // These assert-based checks do nothing unless assertions are enabled, so a null provider would
    // only fail inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public BindInfoModel get() {
    BindInfoModel instance = new BindInfoModel(activityProvider.get());
    // This is required before returning, because fetchBindInfo dereferences apiService and only
    // this step sets it.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<BindInfoModel> create(
      MembersInjector<BindInfoModel> membersInjector,
      Provider<RxAppCompatActivity> activityProvider) {
    return new BindInfoModelFactory(membersInjector, activityProvider);
  }

}
