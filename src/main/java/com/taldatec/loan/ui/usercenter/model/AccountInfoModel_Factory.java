/*
 * Creates the model in two steps on each get. The constructor takes a fragment supplied by the
 * provider at that moment. Field injection follows, so apiService is unset until injectMembers
 * returns. create is the static entry that wires in the injector and the provider.
 */
package com.taldatec.loan.ui.usercenter.model;

import com.trello.rxlifecycle2.components.support.RxFragment;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a AccountInfoModel around the provided fragment, then injects its fields. Each get()
 * returns a new instance.
 */
public final class AccountInfoModel_Factory implements Factory<AccountInfoModel> {
  private final MembersInjector<AccountInfoModel> membersInjector;
  private final Provider<RxFragment> fragmentProvider;

  public AccountInfoModel_Factory(
      MembersInjector<AccountInfoModel> membersInjector, Provider<RxFragment> fragmentProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null argument surfaces
    // at the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert fragmentProvider != null;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AccountInfoModel get() {
    AccountInfoModel instance = new AccountInfoModel(fragmentProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AccountInfoModel> create(
      MembersInjector<AccountInfoModel> membersInjector, Provider<RxFragment> fragmentProvider) {
    return new AccountInfoModel_Factory(membersInjector, fragmentProvider);
  }
}
