/*
 * Supplies CreditAuthModel objects bound to a fragment. get() reads the fragment from
 * fragmentProvider, builds the model with it and then runs the members injector, which sets
 * authenticationApi so that loadAuthInfo and submitCreditAuth can run on the result.
 */
package com.taldatec.loan.ui.usercenter.model;

import com.trello.rxlifecycle2.components.support.RxFragment;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a CreditAuthModel around the provided fragment, then injects its fields. Each get()
 * returns a new instance.
 */
public final class CreditAuthModel_Factory implements Factory<CreditAuthModel> {
  private final MembersInjector<CreditAuthModel> membersInjector;
  private final Provider<RxFragment> fragmentProvider;

  public CreditAuthModel_Factory(
      MembersInjector<CreditAuthModel> membersInjector, Provider<RxFragment> fragmentProvider) {
    // Enforced only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert fragmentProvider != null;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CreditAuthModel get() {
    CreditAuthModel instance = new CreditAuthModel(fragmentProvider.get());
    // Returning before this call would hand out a model with authenticationApi still null.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CreditAuthModel> create(
      MembersInjector<CreditAuthModel> membersInjector, Provider<RxFragment> fragmentProvider) {
    return new CreditAuthModel_Factory(membersInjector, fragmentProvider);
  }
}
