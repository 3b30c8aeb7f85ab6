/*
 * Dagger factory for PhoneOperatorModel3. get() asks the activity provider for the constructor
 * argument, then runs the members injector, so both API fields are filled before the instance is
 * returned.
 */
package com.taldatec.loan.ui.usercenter.model;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a PhoneOperatorModel3 around the provided activity, then injects its fields. Each get()
 * returns a new instance.
 */
public final class PhoneOperatorModel3_Factory implements Factory<PhoneOperatorModel3> {
  private final MembersInjector<PhoneOperatorModel3> membersInjector;
  private final Provider<RxAppCompatActivity> activityProvider;

  public PhoneOperatorModel3_Factory(
      MembersInjector<PhoneOperatorModel3> membersInjector,
      Provider<RxAppCompatActivity> activityProvider) {
    // assert only checks when assertions are enabled. Without them a null argument is stored, and
    // the failure shows up on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public PhoneOperatorModel3 get() {
    PhoneOperatorModel3 instance = new PhoneOperatorModel3(activityProvider.get());
    // Injection must come after construction. Returning before this line would leave juxinliApi
    // and authenticationApi null.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PhoneOperatorModel3> create(
      MembersInjector<PhoneOperatorModel3> membersInjector,
      Provider<RxAppCompatActivity> activityProvider) {
    return new PhoneOperatorModel3_Factory(membersInjector, activityProvider);
  }
}
