/*
 * Creates BindCardModel2 on each get. The activity is read from its provider, the constructor
 * stores it, and the members injector then sets apiService, so the model has no API service until
 * that step ends. create is the static entry that wires the injector and provider.
 */
package com.taldatec.loan.ui.usercenter.model;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a BindCardModel2 around the provided activity, then injects its fields. Each get() returns
 * a new instance.
 */
public final class BindCardModel2_Factory implements Factory<BindCardModel2> {
  private final MembersInjector<BindCardModel2> membersInjector;
  private final Provider<RxAppCompatActivity> activityProvider;

  public BindCardModel2_Factory(
      MembersInjector<BindCardModel2> membersInjector,
      Provider<RxAppCompatActivity> activityProvider) {
    // These asserts run only with Java assertions enabled; otherwise a null argument fails at the
    // first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public BindCardModel2 get() {
    BindCardModel2 instance = new BindCardModel2(activityProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<BindCardModel2> create(
      MembersInjector<BindCardModel2> membersInjector,
      Provider<RxAppCompatActivity> activityProvider) {
    return new BindCardModel2_Factory(membersInjector, activityProvider);
  }
}
