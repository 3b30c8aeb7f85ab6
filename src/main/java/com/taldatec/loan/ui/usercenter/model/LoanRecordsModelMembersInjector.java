/*
 * Completes a LoanRecordsModel by injecting its fields. The BaseModel fields are set through the
 * base injector first, and then userApiService is set from its provider.
 */
package com.taldatec.loan.ui.usercenter.model;

import com.taldatec.loan.api.UserApiService;
import com.taldatec.loan.base.BaseModel;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class LoanRecordsModelMembersInjector implements MembersInjector<LoanRecordsModel> {
  private final MembersInjector<BaseModel> baseModelMembersInjector;
  private final Provider<UserApiService> userApiServiceProvider;

  public LoanRecordsModelMembersInjector(
      MembersInjector<BaseModel> baseModelMembersInjector,
      Provider<UserApiService> userApiServiceProvider) {
    assert baseModelMembersInjector != null;
    this.baseModelMembersInjector = baseModelMembersInjector;
    assert userApiServiceProvider != null;
    this.userApiServiceProvider = userApiServiceProvider;
  }

  @Override
  public void injectMembers(LoanRecordsModel instance) {
    // A null argument fails fast with a NullPointerException, before either dependency is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are set before the subclass field. Since the provider is asked on each
    // call, the service instance a model receives is whatever the provider supplies at that
    // moment.
    baseModelMembersInjector.injectMembers(instance);
    instance.userApiService = userApiServiceProvider.get();
  }

  /**
   * Static creator that passes both arguments straight to the constructor.
   */
  public static MembersInjector<LoanRecordsModel> create(
      MembersInjector<BaseModel> baseModelMembersInjector,
      Provider<UserApiService> userApiServiceProvider) {
    return new LoanRecordsModelMembersInjector(baseModelMembersInjector, userApiServiceProvider);
  }
}
