/*
 * Completes an UpQuotaModel after construction. injectMembers runs the BaseModel injector and then
 * writes loanApiService straight into the field, which is why that field has to be visible within
 * this package. A new value is requested from the provider on every call.
 */
package com.taldatec.loan.ui.main.model;

import com.taldatec.loan.api.LoanApiService;
import com.taldatec.loan.base.BaseModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets UpQuotaModel's loanApiService after BaseModel's members are injected.
 */
public final class UpQuotaModel_MembersInjector implements MembersInjector<UpQuotaModel> {
  private final MembersInjector<BaseModel> supertypeInjector;
  private final Provider<LoanApiService> loanApiServiceProvider;

  public UpQuotaModel_MembersInjector(
      MembersInjector<BaseModel> supertypeInjector,
      Provider<LoanApiService> loanApiServiceProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert loanApiServiceProvider != null;
    this.loanApiServiceProvider = loanApiServiceProvider;
  }

  @Override
  public void injectMembers(UpQuotaModel instance) {
    // Fails fast with a NullPointerException before any injector or provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.loanApiService = loanApiServiceProvider.get();
  }

  public static MembersInjector<UpQuotaModel> create(
      MembersInjector<BaseModel> supertypeInjector,
      Provider<LoanApiService> loanApiServiceProvider) {
    return new UpQuotaModel_MembersInjector(supertypeInjector, loanApiServiceProvider);
  }
}
