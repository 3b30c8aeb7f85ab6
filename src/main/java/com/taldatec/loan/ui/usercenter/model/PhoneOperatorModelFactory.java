/*
 * Builds PhoneOperatorModel instances for injection. get() takes the activity from its provider,
 * constructs the model, and then applies the members injector, which sets both service fields
 * before the model is returned. Every call creates a new instance.
 */
package com.taldatec.loan.ui.usercenter.model;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PhoneOperatorModelFactory implements Factory<PhoneOperatorModel> {
  private final MembersInjector<PhoneOperatorModel> membersInjector;
  private final Provider<RxAppCompatActivity> rxActivityProvider;

  public PhoneOperatorModelFactory(
      MembersInjector<PhoneOperatorModel> membersInjector,
      Provider<RxAppCompatActivity> rxActivityProvider) {
    // These asserts take effect only when Java assertions are enabled; otherwise null arguments
    // are stored as given.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert rxActivityProvider != null;
    this.rxActivityProvider = rxActivityProvider;
  }

  @Override
  public PhoneOperatorModel get() {
    // The constructor runs first because injectMembers can only write into an object that already
    // exists.
    PhoneOperatorModel instance = new PhoneOperatorModel(rxActivityProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PhoneOperatorModel> create(
      MembersInjector<PhoneOperatorModel> membersInjector,
      Provider<RxAppCompatActivity> rxActivityProvider) {
    return new PhoneOperatorModelFactory(membersInjector, rxActivityProvider);
  }
}
