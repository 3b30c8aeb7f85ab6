/*
 * Injects fields into UserInformationModel in a fixed order: BaseModel's members through the base
 * injector, then userApiService, then preferencesHelper, each from its own provider.
 */
package com.taldatec.loan.ui.usercenter.model;

import com.taldatec.loan.api.UserApiService;
import com.taldatec.loan.base.BaseModel;
import com.taldatec.loan.utils.prefs.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreferencesModelInjector implements MembersInjector<UserInformationModel> {
  private final MembersInjector<BaseModel> baseInjector;
  private final Provider<UserApiService> apiServiceProvider;
  private final Provider<PreferencesHelper> preferencesProvider;

  public PreferencesModelInjector(
      MembersInjector<BaseModel> baseInjector,
      Provider<UserApiService> apiServiceProvider,
      Provider<PreferencesHelper> preferencesProvider) {
    // All three providers are asserted non-null, but only when Java assertions are enabled.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public void injectMembers(UserInformationModel instance) {
    // A null instance is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    baseInjector.injectMembers(instance);
    // Both fields are written directly, which needs package access on them from this package; each
    // provider is called once per injected instance.
    instance.userApiService = apiServiceProvider.get();
    instance.preferencesHelper = preferencesProvider.get();
  }

  public static MembersInjector<UserInformationModel> create(
      MembersInjector<BaseModel> baseInjector,
      Provider<UserApiService> apiServiceProvider,
      Provider<PreferencesHelper> preferencesProvider) {
    return new PreferencesModelInjector(baseInjector, apiServiceProvider, preferencesProvider);
  }

}
