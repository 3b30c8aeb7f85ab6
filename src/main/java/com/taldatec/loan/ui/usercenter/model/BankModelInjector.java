/*
 * Completes BankModel after construction by injecting BaseModel's members first and then
 * apiService, so a factory or component can hand out a ready instance.
 */
package com.taldatec.loan.ui.usercenter.model;

import com.taldatec.loan.api.UserApiService;
import com.taldatec.loan.base.BaseModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankModelInjector implements MembersInjector<BankModel> {
  private final MembersInjector<BaseModel> baseInjector;
  private final Provider<UserApiService> apiServiceProvider;

  public BankModelInjector(
          MembersInjector<BaseModel> baseInjector,
          Provider<UserApiService> apiServiceProvider) {
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public void injectMembers(BankModel instance) {
    // A null instance is refused with a NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    baseInjector.injectMembers(instance);
    // apiService has package access, which is why this same-package injector can assign it
    // directly; the provider is called once per call.
    instance.apiService = apiServiceProvider.get();
  }

  public static MembersInjector<BankModel> create(
          MembersInjector<BaseModel> baseInjector,
          Provider<UserApiService> apiServiceProvider) {
    return new BankModelInjector(baseInjector, apiServiceProvider);
  }

}
