/*
 * Injects the fields of an existing WorkInformationModel. The fields declared on BaseModel are set
 * through the base injector, and then userApiService is assigned from its provider.
 */
package com.taldatec.loan.ui.usercenter.model;

import com.taldatec.loan.api.UserApiService;
import com.taldatec.loan.base.BaseModel;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class WorkInformationModelMembersInjector implements MembersInjector<WorkInformationModel> {
  private final MembersInjector<BaseModel> baseModelMembersInjector;
  private final Provider<UserApiService> userApiServiceProvider;

  public WorkInformationModelMembersInjector(
      MembersInjector<BaseModel> baseModelMembersInjector,
      Provider<UserApiService> userApiServiceProvider) {
    assert baseModelMembersInjector != null;
    this.baseModelMembersInjector = baseModelMembersInjector;
    assert userApiServiceProvider != null;
    this.userApiServiceProvider = userApiServiceProvider;
  }

  @Override
  public void injectMembers(WorkInformationModel instance) {
    // A null instance is rejected with a NullPointerException before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled before the subclass field. The provider is asked once per call,
    // so each model receives the provider's current value.
    baseModelMembersInjector.injectMembers(instance);
    instance.userApiService = userApiServiceProvider.get();
  }

  /**
   * Static creator that forwards both arguments to the constructor.
   */
  public static MembersInjector<WorkInformationModel> create(
      MembersInjector<BaseModel> baseModelMembersInjector,
      Provider<UserApiService> userApiServiceProvider) {
    return new WorkInformationModelMembersInjector(baseModelMembersInjector, userApiServiceProvider);
  }
}
