/*
 * Creates AuthenticationModel on each get. The activity is read from its provider at that moment,
 * the constructor stores it, and the members injector then fills apiService, which stays unset
 * until injection returns. create is a static shortcut for the constructor.
 */
package com.taldatec.loan.ui.usercenter.model;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a AuthenticationModel around the provided activity, then injects its fields. Each get()
 * returns a new instance.
 */
public final class AuthenticationModel_Factory implements Factory<AuthenticationModel> {
  private final MembersInjector<AuthenticationModel> membersInjector;
  private final Provider<RxAppCompatActivity> activityProvider;

  public AuthenticationModel_Factory(
      MembersInjector<AuthenticationModel> membersInjector,
      Provider<RxAppCompatActivity> activityProvider) {
    // When Java assertions are disabled these checks are skipped, and a null provider only fails
    // once get is called.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public AuthenticationModel get() {
    AuthenticationModel instance = new AuthenticationModel(activityProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AuthenticationModel> create(
      MembersInjector<AuthenticationModel> membersInjector,
      Provider<RxAppCompatActivity> activityProvider) {
    return new AuthenticationModel_Factory(membersInjector, activityProvider);
  }
}
