/*
 * Dagger factory for UserInfoQueryModel. get() builds the model around the activity from its
 * provider, then lets the members injector set apiService before returning it.
 */
package com.taldatec.loan.ui.usercenter.model;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a UserInfoQueryModel around the provided activity, then injects its fields. Each get()
 * returns a new instance.
 */
public final class UserInfoQueryModel_Factory implements Factory<UserInfoQueryModel> {
  private final MembersInjector<UserInfoQueryModel> membersInjector;
  private final Provider<RxAppCompatActivity> activityProvider;

  public UserInfoQueryModel_Factory(
      MembersInjector<UserInfoQueryModel> membersInjector,
      Provider<RxAppCompatActivity> activityProvider) {
    // assert checks only when assertions are enabled. Otherwise a null argument is stored and the
    // first get() fails.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public UserInfoQueryModel get() {
    UserInfoQueryModel instance = new UserInfoQueryModel(activityProvider.get());
    // Must follow construction; returning earlier would leave apiService null and break both
    // queries.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<UserInfoQueryModel> create(
      MembersInjector<UserInfoQueryModel> membersInjector,
      Provider<RxAppCompatActivity> activityProvider) {
    return new UserInfoQueryModel_Factory(membersInjector, activityProvider);
  }
}
