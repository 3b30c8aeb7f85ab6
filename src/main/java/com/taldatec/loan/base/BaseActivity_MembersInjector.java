/*
 * Injects a BaseActivity in two steps: first the SimpleActivity members through the supertype
 * injector, then mPresenter from its provider. The generic P ties the provider's type to the
 * presenter field, and create() is a shorthand for the constructor.
 */
package com.taldatec.loan.base;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills BaseActivity's presenter from its provider, after the supertype's members.
 */
public final class BaseActivity_MembersInjector<P extends RxPresenter>
    implements MembersInjector<BaseActivity<P>> {
  private final MembersInjector<SimpleActivity> supertypeInjector;
  private final Provider<P> mPresenterProvider;

  public BaseActivity_MembersInjector(
      MembersInjector<SimpleActivity> supertypeInjector, Provider<P> mPresenterProvider) {
    // These asserts run only with assertions enabled; a null injector or provider otherwise fails
    // during injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(BaseActivity<P> instance) {
    // Rejects a null target before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields are filled first so that, when this returns, the whole object is injected
    // and BaseActivity can attach the presenter right after.
    supertypeInjector.injectMembers(instance);
    // The provider's scope decides whether each injection gets a new presenter.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static <P extends RxPresenter> MembersInjector<BaseActivity<P>> create(
      MembersInjector<SimpleActivity> supertypeInjector, Provider<P> mPresenterProvider) {
    return new BaseActivity_MembersInjector<P>(supertypeInjector, mPresenterProvider);
  }
}
