/*
 * Dagger members injector for BaseFragment. create pairs the RxFragment injector with a presenter
 * provider, and injectMembers uses the pair to fill a fragment.
 */
package com.taldatec.loan.base;

import com.trello.rxlifecycle2.components.support.RxFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills BaseFragment's presenter from its provider, after the supertype's members.
 */
public final class BaseFragment_MembersInjector<P extends RxPresenter>
    implements MembersInjector<BaseFragment<P>> {
  private final MembersInjector<RxFragment> supertypeInjector;
  private final Provider<P> mPresenterProvider;

  public BaseFragment_MembersInjector(
      MembersInjector<RxFragment> supertypeInjector, Provider<P> mPresenterProvider) {
    // The asserts run only with Java assertions enabled; otherwise a null argument shows up later,
    // when injectMembers calls it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(BaseFragment<P> instance) {
    // A null instance fails here, before either injector touches anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each injection asks the provider again, so injecting the same fragment twice replaces
    // mPresenter.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static <P extends RxPresenter> MembersInjector<BaseFragment<P>> create(
      MembersInjector<RxFragment> supertypeInjector, Provider<P> mPresenterProvider) {
    return new BaseFragment_MembersInjector<P>(supertypeInjector, mPresenterProvider);
  }
}
