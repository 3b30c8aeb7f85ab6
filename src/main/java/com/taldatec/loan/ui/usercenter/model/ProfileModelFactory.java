/*
 * Supplies BankCardModel instances to Dagger: get constructs one with the activity from
 * activityProvider, then passes it to the members injector to fill its fields.
 */
package com.taldatec.loan.ui.usercenter.model;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileModelFactory implements Factory<BankCardModel> {
  private final MembersInjector<BankCardModel> membersInjector;
  private final Provider<RxAppCompatActivity> activityProvider;

  public ProfileModelFactory(
      MembersInjector<BankCardModel> membersInjector,
      Provider<RxAppCompatActivity> activityProvider) {
    // The asserts check the arguments only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public BankCardModel get() {
    BankCardModel instance = new BankCardModel(activityProvider.get());
    // Field injection must follow construction, since the injected fields are unset while the
    // constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<BankCardModel> create(
      MembersInjector<BankCardModel> membersInjector,
      Provider<RxAppCompatActivity> activityProvider) {
    return new ProfileModelFactory(membersInjector, activityProvider);
  }

}
