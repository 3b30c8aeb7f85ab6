/*
 * Supplies a fresh CheckIdentityModel whenever one is requested. get() takes the activity from
 * activityProvider, passes it to the constructor, then hands the object to the members injector,
 * so the returned model has apiService set and is ready for checkIdentity.
 */
package com.taldatec.loan.ui.usercenter.model;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a CheckIdentityModel around the provided activity, then injects its fields. Each get()
 * returns a new instance.
 */
public final class CheckIdentityModel_Factory implements Factory<CheckIdentityModel> {
  private final MembersInjector<CheckIdentityModel> membersInjector;
  private final Provider<RxAppCompatActivity> activityProvider;

  public CheckIdentityModel_Factory(
      MembersInjector<CheckIdentityModel> membersInjector,
      Provider<RxAppCompatActivity> activityProvider) {
    // Only checked when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public CheckIdentityModel get() {
    CheckIdentityModel instance = new CheckIdentityModel(activityProvider.get());
    // Without this call the constructor alone leaves apiService null, and checkIdentity would
    // fail.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CheckIdentityModel> create(
      MembersInjector<CheckIdentityModel> membersInjector,
      Provider<RxAppCompatActivity> activityProvider) {
    return new CheckIdentityModel_Factory(membersInjector, activityProvider);
  }
}
