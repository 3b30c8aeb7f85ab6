/*
 * Dagger factory that builds a new RepaymentPresenter on each get call: it constructs the
 * presenter with the provided fragment, then runs the members injector. The injected fields are
 * therefore still null inside the constructor.
 */
package com.taldatec.loan.ui.repayment.presenter;

import com.trello.rxlifecycle2.components.support.RxFragment;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepaymentPresenterFactory implements Factory<RepaymentPresenter> {

  private final MembersInjector<RepaymentPresenter> membersInjector;
  private final Provider<RxFragment> fragmentProvider;

  @Override
  public RepaymentPresenter get() {
    return createPresenter();
  }
  /**
   * These asserts check only when Java assertions are enabled.
   */
  public RepaymentPresenterFactory(
      MembersInjector<RepaymentPresenter> membersInjector, Provider<RxFragment> fragmentProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert fragmentProvider != null;
    this.fragmentProvider = fragmentProvider;
  }

  /**
   * The constructor must run first, because members injection needs an existing instance.
   */
  public RepaymentPresenter createPresenter() {
    RepaymentPresenter instance =
        new RepaymentPresenter(fragmentProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }


  public static Factory<RepaymentPresenter> create(
      MembersInjector<RepaymentPresenter> membersInjector, Provider<RxFragment> fragmentProvider) {
    return new RepaymentPresenterFactory(membersInjector, fragmentProvider);
  }

}
