/*
 * Sets apiService on an already constructed ResetBusinessPwdModel. injectMembers casts the untyped
 * argument and forwards it to injectModel. injectModel throws on null, runs the BaseModel
 * injector, then assigns apiServiceProvider.get() to the model's field.
 */
package com.taldatec.loan.ui.usercenter.model;

import com.taldatec.loan.api.UserApiService;
import com.taldatec.loan.base.BaseModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetBusinessPwdModelMembersInjector
    implements MembersInjector {
  private final MembersInjector<BaseModel> baseMembersInjector;
  private final Provider<UserApiService> apiServiceProvider;

  @Override
  public void injectMembers(Object model) {
    // An argument of another type fails here with ClassCastException.
    injectModel((ResetBusinessPwdModel) model);
  }

  public ResetBusinessPwdModelMembersInjector(
      MembersInjector<BaseModel> baseMembersInjector,
      Provider<UserApiService> apiServiceProvider) {

    assert baseMembersInjector != null;
    this.baseMembersInjector = baseMembersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public void injectModel(ResetBusinessPwdModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass injection comes first, so BaseModel state exists before the subclass field is
    // set.
    baseMembersInjector.injectMembers(instance);
    instance.apiService = apiServiceProvider.get();
  }

  public static MembersInjector<ResetBusinessPwdModel> create(
      MembersInjector<BaseModel> baseMembersInjector,
      Provider<UserApiService> apiServiceProvider) {
    return new ResetBusinessPwdModelMembersInjector(baseMembersInjector, apiServiceProvider);
  }
}
