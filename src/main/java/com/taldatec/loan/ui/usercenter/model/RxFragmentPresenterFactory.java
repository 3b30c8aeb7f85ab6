/*
 * Builds IdCardModel instances for injection from an RxFragment rather than an activity. get()
 * takes the fragment from its provider, passes it to the IdCardModel constructor, and then runs
 * the members injector before returning the model. Each call creates a new instance.
 */
package com.taldatec.loan.ui.usercenter.model;

import com.trello.rxlifecycle2.components.support.RxFragment;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class RxFragmentPresenterFactory implements Factory<IdCardModel> {
  private final MembersInjector<IdCardModel> membersInjector;
  private final Provider<RxFragment> rxFragmentProvider;

  public RxFragmentPresenterFactory(
      MembersInjector<IdCardModel> membersInjector, Provider<RxFragment> rxFragmentProvider) {
    // Checked only when Java assertions are enabled; otherwise null arguments are kept as they
    // are.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert rxFragmentProvider != null;
    this.rxFragmentProvider = rxFragmentProvider;
  }

  @Override
  public IdCardModel get() {
    // Construction precedes injection because injectMembers needs an existing IdCardModel to fill.
    IdCardModel instance = new IdCardModel(rxFragmentProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<IdCardModel> create(
      MembersInjector<IdCardModel> membersInjector, Provider<RxFragment> rxFragmentProvider) {
    return new RxFragmentPresenterFactory(membersInjector, rxFragmentProvider);
  }
}
