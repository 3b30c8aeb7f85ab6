/*
 * Creates CheckLoginModel objects in two steps: the constructor receives the activity from
 * activityProvider.get(), and the members injector then sets apiService. Every call to get()
 * repeats both steps and returns a new object, so checkPhone may be used on what it returns.
 */
package com.taldatec.loan.ui.usercenter.model;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a CheckLoginModel around the provided activity, then injects its fields. Each get()
 * returns a new instance.
 */
public final class CheckLoginModel_Factory implements Factory<CheckLoginModel> {
  private final MembersInjector<CheckLoginModel> membersInjector;
  private final Provider<RxAppCompatActivity> activityProvider;

  public CheckLoginModel_Factory(
      MembersInjector<CheckLoginModel> membersInjector,
      Provider<RxAppCompatActivity> activityProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public CheckLoginModel get() {
    CheckLoginModel instance = new CheckLoginModel(activityProvider.get());
    // The order matters: injection needs an existing instance, and the model needs injection
    // before use.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CheckLoginModel> create(
      MembersInjector<CheckLoginModel> membersInjector,
      Provider<RxAppCompatActivity> activityProvider) {
    return new CheckLoginModel_Factory(membersInjector, activityProvider);
  }
}
