/*
 * Builds LoanInfoModel instances for injection. get() fetches the activity from its provider,
 * constructs the model with it, and then runs the members injector so that userApiService is
 * filled before the instance is returned. Each call produces a new instance.
 */
package com.taldatec.loan.ui.usercenter.model;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class LoanInfoModelFactory implements Factory<LoanInfoModel> {
  private final MembersInjector<LoanInfoModel> membersInjector;
  private final Provider<RxAppCompatActivity> rxActivityProvider;

  public LoanInfoModelFactory(
      MembersInjector<LoanInfoModel> membersInjector,
      Provider<RxAppCompatActivity> rxActivityProvider) {
    // Checked only when Java assertions are enabled; with assertions off, a null argument is
    // stored without complaint.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert rxActivityProvider != null;
    this.rxActivityProvider = rxActivityProvider;
  }

  @Override
  public LoanInfoModel get() {
    // The constructor must run before member injection, because injectMembers writes into an
    // existing object.
    LoanInfoModel instance = new LoanInfoModel(rxActivityProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LoanInfoModel> create(
      MembersInjector<LoanInfoModel> membersInjector,
      Provider<RxAppCompatActivity> rxActivityProvider) {
    return new LoanInfoModelFactory(membersInjector, rxActivityProvider);
  }
}
