/*
 * Supplies PhoneOperatorModel2 instances to Dagger. get delegates to createModel, which builds a
 * new model around activityProvider.get(). It then runs the members injector to set both service
 * fields before returning.
 */
package com.taldatec.loan.ui.usercenter.model;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneOperatorModelFactory2 implements Factory {
  private final MembersInjector<PhoneOperatorModel2> membersInjector;
  private final Provider<RxAppCompatActivity> activityProvider;

  @Override
  public Object get() {
    return createModel();
  }

  public PhoneOperatorModelFactory2(
      MembersInjector<PhoneOperatorModel2> membersInjector,
      Provider<RxAppCompatActivity> activityProvider) {

    // These asserts take effect only when assertions are enabled at runtime.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  public PhoneOperatorModel2 createModel() {
    PhoneOperatorModel2 instance = new PhoneOperatorModel2(
        activityProvider.get());
    // Both juxinliApi and authenticationApi are null until this call, so it must precede any use
    // of the model.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PhoneOperatorModel2> create(
      MembersInjector<PhoneOperatorModel2> membersInjector,
      Provider<RxAppCompatActivity> activityProvider) {
    return new PhoneOperatorModelFactory2(membersInjector, activityProvider);
  }
}
