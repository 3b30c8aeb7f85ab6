/*
 * Sets BindCardModel's injected fields once it is constructed: BaseModel's members through the
 * base injector, then apiService from its provider.
 */
package com.taldatec.loan.ui.usercenter.model;

import com.taldatec.loan.api.UserApiService;
import com.taldatec.loan.base.BaseModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindCardModelInjector implements MembersInjector<BindCardModel> {
  private final MembersInjector<BaseModel> baseInjector;
  private final Provider<UserApiService> apiServiceProvider;

  public BindCardModelInjector(
          MembersInjector<BaseModel> baseInjector,
          Provider<UserApiService> apiServiceProvider) {
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override public void injectMembers(BindCardModel instance) {
    // A null instance throws immediately, before the base injector or the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    baseInjector.injectMembers(instance);
    // This same-package injector can write apiService because the field has package access; the
    // provider is called once per injected instance.
    instance.apiService = apiServiceProvider.get();
  }

  public static MembersInjector<BindCardModel> create(
          MembersInjector<BaseModel> baseInjector,
          Provider<UserApiService> apiServiceProvider) {
    return new BindCardModelInjector(baseInjector, apiServiceProvider);
  }

}
