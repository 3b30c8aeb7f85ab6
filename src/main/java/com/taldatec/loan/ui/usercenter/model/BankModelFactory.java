/*
 * Produces BankModel for Dagger: get constructs it with the activity from activityProvider, then
 * hands it to the members injector.
 */
package com.taldatec.loan.ui.usercenter.model;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class BankModelFactory implements Factory<BankModel> {
  private final MembersInjector<BankModel> membersInjector;
  private final Provider<RxAppCompatActivity> activityProvider;

  public BankModelFactory(
      MembersInjector<BankModel> membersInjector,
      Provider<RxAppCompatActivity> activityProvider) {
    // These null checks depend on Java assertions being enabled; without them, nulls pass
    // silently.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public BankModel get() {
    BankModel instance = new BankModel(activityProvider.get());
    // Without this call the new instance's apiService would stay null, and fetchBank would throw a
    // NullPointerException.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<BankModel> create(
      MembersInjector<BankModel> membersInjector,
      Provider<RxAppCompatActivity> activityProvider) {
    return new BankModelFactory(membersInjector, activityProvider);
  }

}
