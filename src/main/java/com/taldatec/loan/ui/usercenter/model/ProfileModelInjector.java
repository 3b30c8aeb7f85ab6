/*
 * Completes BankCardModel after construction: BaseModel's members are injected through the base
 * injector, then userApiService is set from its provider.
 */
package com.taldatec.loan.ui.usercenter.model;

import com.taldatec.loan.api.UserApiService;
import com.taldatec.loan.base.BaseModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileModelInjector implements MembersInjector<BankCardModel> {
  private final MembersInjector<BaseModel> baseInjector;
  private final Provider<UserApiService> apiServiceProvider;

  public ProfileModelInjector(
      MembersInjector<BaseModel> baseInjector,
      Provider<UserApiService> apiServiceProvider) {
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public void injectMembers(BankCardModel instance) {
    // A null instance is refused with a NullPointerException before either injection step.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    baseInjector.injectMembers(instance);
    // The field is assigned directly from this package, so it must keep package or wider access;
    // the provider is called once per injected instance.
    instance.userApiService = apiServiceProvider.get();
  }

  public static MembersInjector<BankCardModel> create(
      MembersInjector<BaseModel> baseInjector,
      Provider<UserApiService> apiServiceProvider) {
    return new ProfileModelInjector(baseInjector, apiServiceProvider);
  }

}
