/*
 * Builds LoanRecordsModel instances for injection. get() takes the activity from its provider,
 * runs the constructor with it, and then applies the members injector, so the model leaves with
 * its userApiService set. Every get() call returns a fresh instance.
 */
package com.taldatec.loan.ui.usercenter.model;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class LoanRecordsModelFactory implements Factory<LoanRecordsModel> {
  private final MembersInjector<LoanRecordsModel> membersInjector;
  private final Provider<RxAppCompatActivity> rxActivityProvider;

  public LoanRecordsModelFactory(
      MembersInjector<LoanRecordsModel> membersInjector,
      Provider<RxAppCompatActivity> rxActivityProvider) {
    // These asserts run only when Java assertions are enabled; without them, null arguments are
    // accepted and stored.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert rxActivityProvider != null;
    this.rxActivityProvider = rxActivityProvider;
  }

  @Override
  public LoanRecordsModel get() {
    // Construction comes before injection because injectMembers needs an existing object to write
    // into.
    LoanRecordsModel instance = new LoanRecordsModel(rxActivityProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LoanRecordsModel> create(
      MembersInjector<LoanRecordsModel> membersInjector,
      Provider<RxAppCompatActivity> rxActivityProvider) {
    return new LoanRecordsModelFactory(membersInjector, rxActivityProvider);
  }
}
