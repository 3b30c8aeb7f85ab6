/*
 * Builds BindCardModel for Dagger in two steps: a new instance around the activity from
 * activityProvider, then field injection through the members injector.
 */
package com.taldatec.loan.ui.usercenter.model;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindCardModelFactory implements Factory<BindCardModel> {
  private final MembersInjector<BindCardModel> membersInjector;
  private final Provider<RxAppCompatActivity> activityProvider;

  public BindCardModelFactory(
          MembersInjector<BindCardModel> membersInjector,
          Provider<RxAppCompatActivity> activityProvider) {
    // These asserts only fire with Java assertions enabled; without them, a null provider fails
    // later in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public BindCardModel get() {
    BindCardModel instance = new BindCardModel(activityProvider.get());
    // Skipping this would leave apiService null for all three request methods.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<BindCardModel> create(
          MembersInjector<BindCardModel> membersInjector,
          Provider<RxAppCompatActivity> activityProvider) {
    return new BindCardModelFactory(membersInjector, activityProvider);
  }

}
