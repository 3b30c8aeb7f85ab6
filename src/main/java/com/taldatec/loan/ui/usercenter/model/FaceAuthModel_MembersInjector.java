/*
 * Completes a FaceAuthModel after its constructor has run, the step FaceAuthModel_Factory.get()
 * takes on each new model with the injector it holds. The two collaborators are stored once and
 * used again for every model injected.
 */
package com.taldatec.loan.ui.usercenter.model;

import com.taldatec.loan.api.AuthenticationApiService;
import com.taldatec.loan.base.BaseModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of a FaceAuthModel: the BaseModel part first, then authenticationApi.
 */
public final class FaceAuthModel_MembersInjector implements MembersInjector<FaceAuthModel> {
  private final MembersInjector<BaseModel> baseModelMembersInjector;
  private final Provider<AuthenticationApiService> authenticationApiServiceProvider;

  public FaceAuthModel_MembersInjector(
      MembersInjector<BaseModel> baseModelMembersInjector,
      Provider<AuthenticationApiService> authenticationApiServiceProvider) {
    // With assertions disabled these checks do nothing, and a null argument shows up only when
    // injectMembers calls it.
    assert baseModelMembersInjector != null;
    this.baseModelMembersInjector = baseModelMembersInjector;
    assert authenticationApiServiceProvider != null;
    this.authenticationApiServiceProvider = authenticationApiServiceProvider;
  }

  @Override
  public void injectMembers(FaceAuthModel instance) {
    // A null model is rejected before either collaborator runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    baseModelMembersInjector.injectMembers(instance);
    // get() is called for each injection; whether the service is shared is up to the provider.
    instance.authenticationApi = authenticationApiServiceProvider.get();
  }

  public static MembersInjector<FaceAuthModel> create(
      MembersInjector<BaseModel> baseModelMembersInjector,
      Provider<AuthenticationApiService> authenticationApiServiceProvider) {
    return new FaceAuthModel_MembersInjector(
        baseModelMembersInjector, authenticationApiServiceProvider);
  }
}
