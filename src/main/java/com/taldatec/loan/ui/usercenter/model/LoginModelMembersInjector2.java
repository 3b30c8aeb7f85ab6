/*
 * Completes a constructed LoginModel2 by setting its apiService field. injectMembers casts the
 * untyped argument to LoginModel2 and forwards it to injectModel. injectModel throws on null, runs
 * the BaseModel injector, then stores a value from apiServiceProvider.
 */
package com.taldatec.loan.ui.usercenter.model;

import com.taldatec.loan.api.UserApiService;
import com.taldatec.loan.base.BaseModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginModelMembersInjector2
    implements MembersInjector {
  private final MembersInjector<BaseModel> baseMembersInjector;
  private final Provider<UserApiService> apiServiceProvider;

  @Override
  public void injectMembers(Object model) {
    // A non-LoginModel2 argument fails here with ClassCastException.
    injectModel((LoginModel2) model);
  }

  public LoginModelMembersInjector2(
      MembersInjector<BaseModel> baseMembersInjector,
      Provider<UserApiService> apiServiceProvider) {

    assert baseMembersInjector != null;
    this.baseMembersInjector = baseMembersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public void injectModel(LoginModel2 instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // BaseModel members are injected before the subclass field, matching the order used by the
    // other model injectors here.
    baseMembersInjector.injectMembers(instance);
    instance.apiService = apiServiceProvider.get();
  }

  public static MembersInjector<LoginModel2> create(
      MembersInjector<BaseModel> baseMembersInjector,
      Provider<UserApiService> apiServiceProvider) {
    return new LoginModelMembersInjector2(baseMembersInjector, apiServiceProvider);
  }
}
