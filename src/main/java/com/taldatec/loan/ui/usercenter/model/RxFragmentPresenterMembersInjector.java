/*
 * Fills the injectable fields of an existing IdCardModel. It runs the BaseModel injector first,
 * and then assigns the authenticationApi and bigDataApi fields from their own providers.
 */
package com.taldatec.loan.ui.usercenter.model;

import com.taldatec.loan.api.AuthenticationApiService;
import com.taldatec.loan.api.BigDataApiService;
import com.taldatec.loan.base.BaseModel;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class RxFragmentPresenterMembersInjector implements MembersInjector<IdCardModel> {
  private final MembersInjector<BaseModel> baseModelMembersInjector;
  private final Provider<AuthenticationApiService> authenticationApiServiceProvider;
  /**
   * Provider for IdCardModel's bigDataApi field, which is bound separately from the authentication
   * service.
   */
  private final Provider<BigDataApiService> bigDataApiServiceProvider;

  public RxFragmentPresenterMembersInjector(
      MembersInjector<BaseModel> baseModelMembersInjector,
      Provider<AuthenticationApiService> authenticationApiServiceProvider,
      Provider<BigDataApiService> bigDataApiServiceProvider) {
    // These asserts apply only when Java assertions are enabled; a null provider otherwise
    // surfaces only when injectMembers calls it.
    assert baseModelMembersInjector != null;
    this.baseModelMembersInjector = baseModelMembersInjector;
    assert authenticationApiServiceProvider != null;
    this.authenticationApiServiceProvider = authenticationApiServiceProvider;
    assert bigDataApiServiceProvider != null;
    this.bigDataApiServiceProvider = bigDataApiServiceProvider;
  }

  @Override
  public void injectMembers(IdCardModel instance) {
    // A null instance fails with a NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are set before the two subclass fields, in the order shown. Each provider
    // is asked once per call, so every model receives that provider's current value.
    baseModelMembersInjector.injectMembers(instance);
    instance.authenticationApi = authenticationApiServiceProvider.get();
    instance.bigDataApi = bigDataApiServiceProvider.get();
  }

  /**
   * Static creator that only forwards its three arguments to the constructor.
   */
  public static MembersInjector<IdCardModel> create(
      MembersInjector<BaseModel> baseModelMembersInjector,
      Provider<AuthenticationApiService> authenticationApiServiceProvider,
      Provider<BigDataApiService> bigDataApiServiceProvider) {
    return new RxFragmentPresenterMembersInjector(
        baseModelMembersInjector, authenticationApiServiceProvider, bigDataApiServiceProvider);
  }
}
