/*
 * Performs field injection on a CreditAuthModel that has already been constructed, the step
 * CreditAuthModel_Factory.get() performs after its constructor call. Both collaborators are
 * captured once and reused, so one injector can serve many models.
 */
package com.taldatec.loan.ui.usercenter.model;

import com.taldatec.loan.api.AuthenticationApiService;
import com.taldatec.loan.base.BaseModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of a CreditAuthModel: the BaseModel part first, then authenticationApi.
 */
public final class CreditAuthModel_MembersInjector implements MembersInjector<CreditAuthModel> {
  private final MembersInjector<BaseModel> baseModelMembersInjector;
  private final Provider<AuthenticationApiService> authenticationApiServiceProvider;

  public CreditAuthModel_MembersInjector(
      MembersInjector<BaseModel> baseModelMembersInjector,
      Provider<AuthenticationApiService> authenticationApiServiceProvider) {
    // Asserts run only when the JVM enables them; otherwise a null argument is kept and fails
    // later in injectMembers.
    assert baseModelMembersInjector != null;
    this.baseModelMembersInjector = baseModelMembersInjector;
    assert authenticationApiServiceProvider != null;
    this.authenticationApiServiceProvider = authenticationApiServiceProvider;
  }

  @Override
  public void injectMembers(CreditAuthModel instance) {
    // Stops with NullPointerException on a null model before either collaborator runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    baseModelMembersInjector.injectMembers(instance);
    // A new get() is made for each injection, so sharing depends on the provider's scope.
    instance.authenticationApi = authenticationApiServiceProvider.get();
  }

  public static MembersInjector<CreditAuthModel> create(
      MembersInjector<BaseModel> baseModelMembersInjector,
      Provider<AuthenticationApiService> authenticationApiServiceProvider) {
    return new CreditAuthModel_MembersInjector(
        baseModelMembersInjector, authenticationApiServiceProvider);
  }
}
