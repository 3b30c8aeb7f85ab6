/*
 * Builds CreditModel instances for injection. get() takes the activity from its provider, runs the
 * constructor with it, and then applies the members injector, so the authenticationApiService
 * field is set before the instance is returned. Each get() call creates a new CreditModel.
 */
package com.taldatec.loan.ui.usercenter.model;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CreditModelFactory implements Factory<CreditModel> {
  private final MembersInjector<CreditModel> membersInjector;
  private final Provider<RxAppCompatActivity> rxActivityProvider;

  public CreditModelFactory(
      MembersInjector<CreditModel> membersInjector, Provider<RxAppCompatActivity> rxActivityProvider) {
    // These asserts are checked only when Java assertions are enabled; otherwise a null argument
    // is stored as it is.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert rxActivityProvider != null;
    this.rxActivityProvider = rxActivityProvider;
  }

  @Override
  public CreditModel get() {
    // Construction must come first because member injection needs an existing instance to write
    // into.
    CreditModel instance = new CreditModel(rxActivityProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CreditModel> create(
      MembersInjector<CreditModel> membersInjector, Provider<RxAppCompatActivity> rxActivityProvider) {
    return new CreditModelFactory(membersInjector, rxActivityProvider);
  }
}
