/*
 * Fills the injected fields of a MainDataModel that has already been constructed. injectMembers
 * first delegates to the BaseModel injector so the inherited fields are set, then assigns
 * loanApiService, juxinliApiService and bigDataApiService from their providers, in that order.
 * Each call asks every provider again, so whether the services are shared depends on how those
 * providers are scoped.
 */
package com.taldatec.loan.ui.main.model;

import com.taldatec.loan.api.BigDataApiService;
import com.taldatec.loan.api.JuxinliApiService;
import com.taldatec.loan.api.LoanApiService;
import com.taldatec.loan.base.BaseModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets MainDataModel's three api services after BaseModel's members are injected.
 */
public final class MainDataModel_MembersInjector implements MembersInjector<MainDataModel> {
  private final MembersInjector<BaseModel> supertypeInjector;
  private final Provider<LoanApiService> loanApiServiceProvider;
  private final Provider<JuxinliApiService> juxinliApiServiceProvider;
  private final Provider<BigDataApiService> bigDataApiServiceProvider;

  public MainDataModel_MembersInjector(
      MembersInjector<BaseModel> supertypeInjector,
      Provider<LoanApiService> loanApiServiceProvider,
      Provider<JuxinliApiService> juxinliApiServiceProvider,
      Provider<BigDataApiService> bigDataApiServiceProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert loanApiServiceProvider != null;
    this.loanApiServiceProvider = loanApiServiceProvider;
    assert juxinliApiServiceProvider != null;
    this.juxinliApiServiceProvider = juxinliApiServiceProvider;
    assert bigDataApiServiceProvider != null;
    this.bigDataApiServiceProvider = bigDataApiServiceProvider;
  }

  @Override
  public void injectMembers(MainDataModel instance) {
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype step runs first, so BaseModel's fields are in place before the subclass fields
    // are written. These are direct field writes, so the three fields must stay non-private and
    // visible within this package.
    supertypeInjector.injectMembers(instance);
    instance.loanApiService = loanApiServiceProvider.get();
    instance.juxinliApiService = juxinliApiServiceProvider.get();
    instance.bigDataApiService = bigDataApiServiceProvider.get();
  }

  public static MembersInjector<MainDataModel> create(
      MembersInjector<BaseModel> supertypeInjector,
      Provider<LoanApiService> loanApiServiceProvider,
      Provider<JuxinliApiService> juxinliApiServiceProvider,
      Provider<BigDataApiService> bigDataApiServiceProvider) {
    return new MainDataModel_MembersInjector(
        supertypeInjector, loanApiServiceProvider, juxinliApiServiceProvider, bigDataApiServiceProvider);
  }
}
