/*
 * Creates WalletModel for Dagger: get wraps the fragment from fragmentProvider in a new instance,
 * then lets the members injector set its fields.
 */
package com.taldatec.loan.ui.usercenter.model;

import com.trello.rxlifecycle2.components.support.RxFragment;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletModelFactory implements Factory<WalletModel> {
  private final MembersInjector<WalletModel> membersInjector;
  private final Provider<RxFragment> fragmentProvider;

  public WalletModelFactory(
      MembersInjector<WalletModel> membersInjector,
      Provider<RxFragment> fragmentProvider) {
    // These asserts are active only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert fragmentProvider != null;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public WalletModel get() {
    WalletModel instance = new WalletModel(fragmentProvider.get());
    // This must run before the instance is returned, or fetchWallet would meet a null apiService.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<WalletModel> create(
      MembersInjector<WalletModel> membersInjector,
      Provider<RxFragment> fragmentProvider) {
    return new WalletModelFactory(membersInjector, fragmentProvider);
  }

}
