/*
 * Fills the injectable fields of an existing LoginModel. The base injector handles the fields
 * declared on BaseModel, and then userApiService is assigned from its provider.
 */
package com.taldatec.loan.ui.usercenter.model;

import com.taldatec.loan.api.UserApiService;
import com.taldatec.loan.base.BaseModel;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class LoginModelMembersInjector implements MembersInjector<LoginModel> {
  private final MembersInjector<BaseModel> baseModelMembersInjector;
  private final Provider<UserApiService> userApiServiceProvider;

  public LoginModelMembersInjector(
      MembersInjector<BaseModel> baseModelMembersInjector,
      Provider<UserApiService> userApiServiceProvider) {
    assert baseModelMembersInjector != null;
    this.baseModelMembersInjector = baseModelMembersInjector;
    assert userApiServiceProvider != null;
    this.userApiServiceProvider = userApiServiceProvider;
  }

  @Override
  public void injectMembers(LoginModel instance) {
    // A null instance is rejected with a NullPointerException before any injection is attempted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled before the subclass field. The provider is consulted once per
    // call, so each model gets the provider's current answer.
    baseModelMembersInjector.injectMembers(instance);
    instance.userApiService = userApiServiceProvider.get();
  }

  /**
   * Static creator that forwards both arguments unchanged.
   */
  public static MembersInjector<LoginModel> create(
      MembersInjector<BaseModel> baseModelMembersInjector,
      Provider<UserApiService> userApiServiceProvider) {
    return new LoginModelMembersInjector(baseModelMembersInjector, userApiServiceProvider);
  }
}
