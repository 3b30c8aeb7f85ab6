/*
 * Creates BindCardFragmentModel for Dagger: get builds a new instance around the fragment from
 * fragmentProvider, then runs the members injector on it.
 */
package com.taldatec.loan.ui.usercenter.model;

import com.trello.rxlifecycle2.components.support.RxFragment;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindCardFragmentModelFactory implements Factory<BindCardFragmentModel> {
  private final MembersInjector<BindCardFragmentModel> membersInjector;
  private final Provider<RxFragment> fragmentProvider;

  public BindCardFragmentModelFactory(
      MembersInjector<BindCardFragmentModel> membersInjector,
      Provider<RxFragment> fragmentProvider) {
    // The asserts guard the constructor arguments only when assertions are enabled; otherwise a
    // null is first caught when get dereferences it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert fragmentProvider != null;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public BindCardFragmentModel get() {
    BindCardFragmentModel instance = new BindCardFragmentModel(fragmentProvider.get());
    // Order matters: both of the model's methods call apiService, and that field is set only here.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<BindCardFragmentModel> create(
      MembersInjector<BindCardFragmentModel> membersInjector,
      Provider<RxFragment> fragmentProvider) {
    return new BindCardFragmentModelFactory(membersInjector, fragmentProvider);
  }

}
