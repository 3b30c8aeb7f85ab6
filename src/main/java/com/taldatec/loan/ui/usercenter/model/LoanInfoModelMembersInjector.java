/*
 * Injects the fields of an existing LoanInfoModel. It delegates the fields declared on BaseModel
 * to the base injector and then assigns userApiService from its provider.
 */
package com.taldatec.loan.ui.usercenter.model;

import com.taldatec.loan.api.UserApiService;
import com.taldatec.loan.base.BaseModel;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class LoanInfoModelMembersInjector implements MembersInjector<LoanInfoModel> {
  private final MembersInjector<BaseModel> baseModelMembersInjector;
  private final Provider<UserApiService> userApiServiceProvider;

  public LoanInfoModelMembersInjector(
      MembersInjector<BaseModel> baseModelMembersInjector,
      Provider<UserApiService> userApiServiceProvider) {
    assert baseModelMembersInjector != null;
    this.baseModelMembersInjector = baseModelMembersInjector;
    assert userApiServiceProvider != null;
    this.userApiServiceProvider = userApiServiceProvider;
  }

  @Override
  public void injectMembers(LoanInfoModel instance) {
    // A null instance raises a NullPointerException before any provider or base injector is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled first and the subclass field second. The provider is asked once
    // per call, so each model holds whatever the provider returned at that moment.
    baseModelMembersInjector.injectMembers(instance);
    instance.userApiService = userApiServiceProvider.get();
  }

  /**
   * Static creator that only forwards its two arguments to the constructor.
   */
  public static MembersInjector<LoanInfoModel> create(
      MembersInjector<BaseModel> baseModelMembersInjector,
      Provider<UserApiService> userApiServiceProvider) {
    return new LoanInfoModelMembersInjector(baseModelMembersInjector, userApiServiceProvider);
  }
}
