/*
 * Used after construction, as in AppInfoModel_Factory.get. Each injectMembers call asks
 * userApiServiceProvider anew, so whether models share one service depends on how that provider is
 * scoped.
 */
package com.taldatec.loan.ui.main.model;

import com.taldatec.loan.api.UserApiService;
import com.taldatec.loan.base.BaseModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets AppInfoModel's userApiService after BaseModel's members are injected.
 */
public final class AppInfoModel_MembersInjector implements MembersInjector<AppInfoModel> {
  private final MembersInjector<BaseModel> supertypeInjector;
  private final Provider<UserApiService> userApiServiceProvider;

  public AppInfoModel_MembersInjector(
      MembersInjector<BaseModel> supertypeInjector,
      Provider<UserApiService> userApiServiceProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert userApiServiceProvider != null;
    this.userApiServiceProvider = userApiServiceProvider;
  }

  @Override
  public void injectMembers(AppInfoModel instance) {
    // A null target fails at once with a NullPointerException, before either injector or provider
    // is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members go first, so the subclass field is always the last one assigned.
    supertypeInjector.injectMembers(instance);
    instance.userApiService = userApiServiceProvider.get();
  }

  public static MembersInjector<AppInfoModel> create(
      MembersInjector<BaseModel> supertypeInjector,
      Provider<UserApiService> userApiServiceProvider) {
    return new AppInfoModel_MembersInjector(supertypeInjector, userApiServiceProvider);
  }
}
