/*
 * Completes a BusinessCheckModel after its constructor has run, the step
 * BusinessCheckModel_Factory.get() takes with the injector it holds. The two collaborators are
 * fixed when this injector is built and reused for every model it injects.
 */
package com.taldatec.loan.ui.usercenter.model;

import com.taldatec.loan.api.UserApiService;
import com.taldatec.loan.base.BaseModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of a BusinessCheckModel: the BaseModel part first, then apiService.
 */
public final class BusinessCheckModel_MembersInjector
    implements MembersInjector<BusinessCheckModel> {
  private final MembersInjector<BaseModel> baseModelMembersInjector;
  private final Provider<UserApiService> userApiServiceProvider;

  public BusinessCheckModel_MembersInjector(
      MembersInjector<BaseModel> baseModelMembersInjector,
      Provider<UserApiService> userApiServiceProvider) {
    // Asserts run only with assertions enabled, so otherwise a null argument is kept and fails
    // when injectMembers uses it.
    assert baseModelMembersInjector != null;
    this.baseModelMembersInjector = baseModelMembersInjector;
    assert userApiServiceProvider != null;
    this.userApiServiceProvider = userApiServiceProvider;
  }

  @Override
  public void injectMembers(BusinessCheckModel instance) {
    // A null target is rejected with NullPointerException before either collaborator is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    baseModelMembersInjector.injectMembers(instance);
    // get() is called on every injection, so whether models share one service depends on the
    // provider's scope.
    instance.apiService = userApiServiceProvider.get();
  }

  public static MembersInjector<BusinessCheckModel> create(
      MembersInjector<BaseModel> baseModelMembersInjector,
      Provider<UserApiService> userApiServiceProvider) {
    return new BusinessCheckModel_MembersInjector(baseModelMembersInjector, userApiServiceProvider);
  }
}
