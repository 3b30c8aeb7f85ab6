/*
 * Builds BankListModel for Dagger in two steps: the constructor gets the fragment from
 * fragmentProvider, then the members injector sets the fields.
 */
package com.taldatec.loan.ui.usercenter.model;

import com.trello.rxlifecycle2.components.support.RxFragment;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class BankListModelFactory implements Factory<BankListModel> {
  private final MembersInjector<BankListModel> membersInjector;
  private final Provider<RxFragment> fragmentProvider;

  public BankListModelFactory(
      MembersInjector<BankListModel> membersInjector,
      Provider<RxFragment> fragmentProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null argument is stored
    // and fails later, inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert fragmentProvider != null;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public BankListModel get() {
    BankListModel instance = new BankListModel(fragmentProvider.get());
    // This must follow construction, because apiService stays null until this call sets it.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<BankListModel> create(
      MembersInjector<BankListModel> membersInjector,
      Provider<RxFragment> fragmentProvider) {
    return new BankListModelFactory(membersInjector, fragmentProvider);
  }

}
