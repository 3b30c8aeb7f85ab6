/*
 * Injects the three dependency sources of a PhoneOperatorModel. The fields declared on BaseModel
 * are set through the base injector, and then juxinliApiService and authenticationApiService are
 * each taken from their own provider.
 */
package com.taldatec.loan.ui.usercenter.model;

import com.taldatec.loan.api.AuthenticationApiService;
import com.taldatec.loan.api.JuxinliApiService;
import com.taldatec.loan.base.BaseModel;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PhoneOperatorModelMembersInjector implements MembersInjector<PhoneOperatorModel> {
  private final MembersInjector<BaseModel> baseModelMembersInjector;
  private final Provider<JuxinliApiService> juxinliApiServiceProvider;
  /**
   * Provider for the second service field. It is kept separate from juxinliApiServiceProvider so
   * that each field can be bound on its own.
   */
  private final Provider<AuthenticationApiService> authenticationApiServiceProvider;

  public PhoneOperatorModelMembersInjector(
      MembersInjector<BaseModel> baseModelMembersInjector,
      Provider<JuxinliApiService> juxinliApiServiceProvider,
      Provider<AuthenticationApiService> authenticationApiServiceProvider) {
    // Each provider is checked only when Java assertions are enabled; with assertions off, a null
    // provider is not detected until injectMembers asks it for a value.
    assert baseModelMembersInjector != null;
    this.baseModelMembersInjector = baseModelMembersInjector;
    assert juxinliApiServiceProvider != null;
    this.juxinliApiServiceProvider = juxinliApiServiceProvider;
    assert authenticationApiServiceProvider != null;
    this.authenticationApiServiceProvider = authenticationApiServiceProvider;
  }

  @Override
  public void injectMembers(PhoneOperatorModel instance) {
    // A null instance raises a NullPointerException before the base injector or either provider is
    // used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are set first, then the two services in declaration order. Each provider
    // is asked once per call, so the model holds whatever each provider returned at that moment.
    baseModelMembersInjector.injectMembers(instance);
    instance.juxinliApiService = juxinliApiServiceProvider.get();
    instance.authenticationApiService = authenticationApiServiceProvider.get();
  }

  /**
   * Static creator that forwards all three arguments to the constructor.
   */
  public static MembersInjector<PhoneOperatorModel> create(
      MembersInjector<BaseModel> baseModelMembersInjector,
      Provider<JuxinliApiService> juxinliApiServiceProvider,
      Provider<AuthenticationApiService> authenticationApiServiceProvider) {
    return new PhoneOperatorModelMembersInjector(
        baseModelMembersInjector, juxinliApiServiceProvider, authenticationApiServiceProvider);
  }
}
