/*
 * Fills the injectable fields of a CreditModel that already exists. The base injector sets the
 * fields declared on BaseModel first, and then the authenticationApiService field is taken from
 * its provider.
 */
package com.taldatec.loan.ui.usercenter.model;

import com.taldatec.loan.api.AuthenticationApiService;
import com.taldatec.loan.base.BaseModel;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CreditModelMembersInjector implements MembersInjector<CreditModel> {
  private final MembersInjector<BaseModel> baseModelMembersInjector;
  private final Provider<AuthenticationApiService> authenticationApiServiceProvider;

  public CreditModelMembersInjector(
      MembersInjector<BaseModel> baseModelMembersInjector,
      Provider<AuthenticationApiService> authenticationApiServiceProvider) {
    assert baseModelMembersInjector != null;
    this.baseModelMembersInjector = baseModelMembersInjector;
    assert authenticationApiServiceProvider != null;
    this.authenticationApiServiceProvider = authenticationApiServiceProvider;
  }

  @Override
  public void injectMembers(CreditModel instance) {
    // A null instance fails at once with a NullPointerException, before either injector or
    // provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are set before the subclass field. The provider is asked once for each
    // injectMembers call, so each instance gets whatever it hands back at that moment.
    baseModelMembersInjector.injectMembers(instance);
    instance.authenticationApiService = authenticationApiServiceProvider.get();
  }

  /**
   * Static entry point that only forwards both arguments to the constructor.
   */
  public static MembersInjector<CreditModel> create(
      MembersInjector<BaseModel> baseModelMembersInjector,
      Provider<AuthenticationApiService> authenticationApiServiceProvider) {
    return new CreditModelMembersInjector(baseModelMembersInjector, authenticationApiServiceProvider);
  }
}
