/*
 * Fills WalletModel's injected fields after construction, injecting BaseModel's members before
 * assigning apiService from its provider.
 */
package com.taldatec.loan.ui.usercenter.model;

import com.taldatec.loan.api.UserApiService;
import com.taldatec.loan.base.BaseModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalletModelInjector implements MembersInjector<WalletModel> {
  private final MembersInjector<BaseModel> baseInjector;
  private final Provider<UserApiService> apiServiceProvider;

  public WalletModelInjector(
      MembersInjector<BaseModel> baseInjector,
      Provider<UserApiService> apiServiceProvider) {
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public void injectMembers(WalletModel instance) {
    // A null instance throws up front, so nothing is injected and the base injector is never
    // reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    baseInjector.injectMembers(instance);
    // Package access on apiService lets this same-package injector set it; each call asks the
    // provider for a value again.
    instance.apiService = apiServiceProvider.get();
  }

  public static MembersInjector<WalletModel> create(
      MembersInjector<BaseModel> baseInjector,
      Provider<UserApiService> apiServiceProvider) {
    return new WalletModelInjector(baseInjector, apiServiceProvider);
  }

}
