/*
 * Performs field injection for AccountInfoModel, holding an injector for the inherited members and
 * a UserApiService provider. injectMembers delegates the inherited fields, then assigns apiService
 * from a fresh provider get. create is a static shortcut for the constructor.
 */
package com.taldatec.loan.ui.usercenter.model;

import com.taldatec.loan.api.UserApiService;
import com.taldatec.loan.base.BaseModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of a AccountInfoModel: the BaseModel part first, then apiService.
 */
public final class AccountInfoModel_MembersInjector implements MembersInjector<AccountInfoModel> {
  private final MembersInjector<BaseModel> baseModelMembersInjector;
  private final Provider<UserApiService> userApiServiceProvider;

  public AccountInfoModel_MembersInjector(
      MembersInjector<BaseModel> baseModelMembersInjector,
      Provider<UserApiService> userApiServiceProvider) {
    assert baseModelMembersInjector != null;
    this.baseModelMembersInjector = baseModelMembersInjector;
    assert userApiServiceProvider != null;
    this.userApiServiceProvider = userApiServiceProvider;
  }

  @Override
  public void injectMembers(AccountInfoModel instance) {
    // A null target is rejected with NullPointerException before either injection step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    baseModelMembersInjector.injectMembers(instance);
    // Whether each injected model shares one service depends on how the provider is scoped.
    instance.apiService = userApiServiceProvider.get();
  }

  public static MembersInjector<AccountInfoModel> create(
      MembersInjector<BaseModel> baseModelMembersInjector,
      Provider<UserApiService> userApiServiceProvider) {
    return new AccountInfoModel_MembersInjector(baseModelMembersInjector, userApiServiceProvider);
  }
}
