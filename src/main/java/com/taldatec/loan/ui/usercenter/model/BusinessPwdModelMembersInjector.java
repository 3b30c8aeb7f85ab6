/*
 * Fills the field-injected dependency of an already constructed BusinessPwdModel. injectMembers
 * casts its untyped argument and hands it to injectModel. injectModel rejects null, runs the
 * BaseModel injector first, then assigns the result of apiServiceProvider.get() to the model's
 * apiService.
 */
package com.taldatec.loan.ui.usercenter.model;

import com.taldatec.loan.api.UserApiService;
import com.taldatec.loan.base.BaseModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessPwdModelMembersInjector
    implements MembersInjector {
  private final MembersInjector<BaseModel> baseMembersInjector;
  private final Provider<UserApiService> apiServiceProvider;

  @Override
  public void injectMembers(Object model) {
    // Passing anything that is not a BusinessPwdModel fails here with ClassCastException.
    injectModel((BusinessPwdModel) model);
  }

  public BusinessPwdModelMembersInjector(
      MembersInjector<BaseModel> baseMembersInjector,
      Provider<UserApiService> apiServiceProvider) {

    assert baseMembersInjector != null;
    this.baseMembersInjector = baseMembersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public void injectModel(BusinessPwdModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members go first, so BaseModel is set up before this subclass's own field.
    baseMembersInjector.injectMembers(instance);
    instance.apiService = apiServiceProvider.get();
  }

  public static MembersInjector<BusinessPwdModel> create(
      MembersInjector<BaseModel> baseMembersInjector,
      Provider<UserApiService> apiServiceProvider) {
    return new BusinessPwdModelMembersInjector(baseMembersInjector, apiServiceProvider);
  }
}
