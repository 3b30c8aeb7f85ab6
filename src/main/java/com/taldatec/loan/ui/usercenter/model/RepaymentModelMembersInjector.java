/*
 * Completes a constructed RepaymentModel by setting apiService. injectMembers casts its argument
 * and passes it to injectModel. injectModel rejects null, runs the BaseModel injector, then stores
 * the result of apiServiceProvider.get().
 */
package com.taldatec.loan.ui.usercenter.model;

import com.taldatec.loan.api.UserApiService;
import com.taldatec.loan.base.BaseModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RepaymentModelMembersInjector
    implements MembersInjector {
  private final MembersInjector<BaseModel> baseMembersInjector;
  private final Provider<UserApiService> apiServiceProvider;

  @Override
  public void injectMembers(Object model) {
    // Passing an object of another type fails here with ClassCastException.
    injectModel((RepaymentModel) model);
  }

  public RepaymentModelMembersInjector(
      MembersInjector<BaseModel> baseMembersInjector,
      Provider<UserApiService> apiServiceProvider) {

    assert baseMembersInjector != null;
    this.baseMembersInjector = baseMembersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public void injectModel(RepaymentModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // BaseModel members are injected before the subclass field.
    baseMembersInjector.injectMembers(instance);
    instance.apiService = apiServiceProvider.get();
  }

  public static MembersInjector<RepaymentModel> create(
      MembersInjector<BaseModel> baseMembersInjector,
      Provider<UserApiService> apiServiceProvider) {
    return new RepaymentModelMembersInjector(baseMembersInjector, apiServiceProvider);
  }
}
