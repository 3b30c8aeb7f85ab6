/*
 * Dagger members injector for UserInfoModel. injectMembers delegates the superclass fields to the
 * BaseModel injector, then assigns authenticationApi and bigDataApi from their providers. The
 * factory calls it immediately after construction.
 */
package com.taldatec.loan.ui.usercenter.model;

import com.taldatec.loan.api.AuthenticationApiService;
import com.taldatec.loan.api.BigDataApiService;
import com.taldatec.loan.base.BaseModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of a UserInfoModel: the BaseModel part first, then authenticationApi
 * and bigDataApi.
 */
public final class UserInfoModel_MembersInjector implements MembersInjector<UserInfoModel> {
  private final MembersInjector<BaseModel> baseModelMembersInjector;
  private final Provider<AuthenticationApiService> authenticationApiServiceProvider;
  private final Provider<BigDataApiService> bigDataApiServiceProvider;

  public UserInfoModel_MembersInjector(
      MembersInjector<BaseModel> baseModelMembersInjector,
      Provider<AuthenticationApiService> authenticationApiServiceProvider,
      Provider<BigDataApiService> bigDataApiServiceProvider) {
    // These asserts are active only with assertions enabled. Otherwise a null provider is stored
    // and surfaces later as a NullPointerException in injectMembers.
    assert baseModelMembersInjector != null;
    this.baseModelMembersInjector = baseModelMembersInjector;
    assert authenticationApiServiceProvider != null;
    this.authenticationApiServiceProvider = authenticationApiServiceProvider;
    assert bigDataApiServiceProvider != null;
    this.bigDataApiServiceProvider = bigDataApiServiceProvider;
  }

  @Override
  public void injectMembers(UserInfoModel instance) {
    // Rejects a null instance with a NullPointerException before any provider creates a service.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    baseModelMembersInjector.injectMembers(instance);
    // Each provider is asked anew per injection. Its scope determines whether models share a
    // service object.
    instance.authenticationApi = authenticationApiServiceProvider.get();
    instance.bigDataApi = bigDataApiServiceProvider.get();
  }

  public static MembersInjector<UserInfoModel> create(
      MembersInjector<BaseModel> baseModelMembersInjector,
      Provider<AuthenticationApiService> authenticationApiServiceProvider,
      Provider<BigDataApiService> bigDataApiServiceProvider) {
    return new UserInfoModel_MembersInjector(
        baseModelMembersInjector, authenticationApiServiceProvider, bigDataApiServiceProvider);
  }
}
