/*
 * Fills apiService on an AuthenticationModel instance. injectMembers casts its argument to
 * AuthenticationModel and passes it to injectModel. injectModel rejects null, runs the BaseModel
 * injector first, then stores apiServiceProvider.get() in the model's apiService field. create
 * returns the injector typed as a MembersInjector for AuthenticationModel.
 */
package com.taldatec.loan.ui.usercenter.model;

import com.taldatec.loan.api.UserApiService;
import com.taldatec.loan.base.BaseModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserCenterModelMembersInjector
    implements MembersInjector {
    private final MembersInjector<BaseModel> baseMembersInjector;
    private final Provider<UserApiService> apiServiceProvider;

    @Override
  public void injectMembers(Object model) {
    // Any object that is not an AuthenticationModel fails here with ClassCastException.
    injectModel((AuthenticationModel) model);
  }

  public UserCenterModelMembersInjector(
      MembersInjector<BaseModel> baseMembersInjector,
      Provider<UserApiService> apiServiceProvider) {

    assert baseMembersInjector != null;
    this.baseMembersInjector = baseMembersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public void injectModel(AuthenticationModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    baseMembersInjector.injectMembers(instance);
    instance.apiService = apiServiceProvider.get();
  }

  public static MembersInjector<AuthenticationModel> create(
      MembersInjector<BaseModel> baseMembersInjector,
      Provider<UserApiService> apiServiceProvider) {
    return new UserCenterModelMembersInjector(baseMembersInjector, apiServiceProvider);
  }
}
