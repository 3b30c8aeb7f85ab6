/*
 * Fills BankListModel's injected fields: first BaseModel's members, through the base injector,
 * then apiService from its provider; a factory calls this right after construction.
 */
package com.taldatec.loan.ui.usercenter.model;

import com.taldatec.loan.api.UserApiService;
import com.taldatec.loan.base.BaseModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankListModelInjector implements MembersInjector<BankListModel> {
  private final MembersInjector<BaseModel> baseInjector;
  private final Provider<UserApiService> apiServiceProvider;

  public BankListModelInjector(
      MembersInjector<BaseModel> baseInjector,
      Provider<UserApiService> apiServiceProvider) {
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public void injectMembers(BankListModel instance) {
    // A null instance is rejected with a NullPointerException before any injection step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    baseInjector.injectMembers(instance);
    // Direct assignment works because apiService has package access and this injector is in the
    // same package; the provider is called once per injected instance.
    instance.apiService = apiServiceProvider.get();
  }

  public static MembersInjector<BankListModel> create(
      MembersInjector<BaseModel> baseInjector,
      Provider<UserApiService> apiServiceProvider) {
    return new BankListModelInjector(baseInjector, apiServiceProvider);
  }

}
