/*
 * Sets an RxPresenter's model field from a provider; each injectMembers call asks the provider
 * once.
 */
package com.taldatec.loan.base;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills RxPresenter's model from its provider.
 */
public final class RxPresenter_MembersInjector<V, M> implements MembersInjector<RxPresenter<V, M>> {
  private final Provider<M> mModelProvider;

  public RxPresenter_MembersInjector(Provider<M> mModelProvider) {
    // The assert runs only when assertions are on; otherwise a null provider shows up later as a
    // NullPointerException in injectMembers.
    assert mModelProvider != null;
    this.mModelProvider = mModelProvider;
  }

  public static <V, M> MembersInjector<RxPresenter<V, M>> create(Provider<M> mModelProvider) {
    return new RxPresenter_MembersInjector<V, M>(mModelProvider);
  }

  @Override
  public void injectMembers(RxPresenter<V, M> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every call, so whether presenters share one model depends on
    // that provider.
    instance.mModel = mModelProvider.get();
  }
}
