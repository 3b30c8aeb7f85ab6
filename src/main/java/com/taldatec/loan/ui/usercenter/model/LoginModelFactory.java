/*
 * Builds LoginModel instances for injection. get() fetches the activity from its provider,
 * constructs the model with it, and then runs the members injector so userApiService is present on
 * the instance it returns. Each call yields a new model.
 */
package com.taldatec.loan.ui.usercenter.model;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class LoginModelFactory implements Factory<LoginModel> {
  private final MembersInjector<LoginModel> membersInjector;
  private final Provider<RxAppCompatActivity> rxActivityProvider;

  public LoginModelFactory(
      MembersInjector<LoginModel> membersInjector,
      Provider<RxAppCompatActivity> rxActivityProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider or injector is
    // stored unchecked.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert rxActivityProvider != null;
    this.rxActivityProvider = rxActivityProvider;
  }

  @Override
  public LoginModel get() {
    // The object must exist before its fields can be injected, which fixes this order.
    LoginModel instance = new LoginModel(rxActivityProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LoginModel> create(
      MembersInjector<LoginModel> membersInjector,
      Provider<RxAppCompatActivity> rxActivityProvider) {
    return new LoginModelFactory(membersInjector, rxActivityProvider);
  }
}
