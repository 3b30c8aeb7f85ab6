/*
 * Builds a new AppInfoModel on each get(), with the RxAppCompatActivity from ownerProvider, then
 * runs the members injector. Its userApiService is therefore set only after the constructor
 * returns, and requests work only once get() returns.
 */
package com.taldatec.loan.ui.main.model;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a AppInfoModel from the provided screen, then injects its api service. Each get() creates a
 * new instance.
 */
public final class AppInfoModel_Factory implements Factory<AppInfoModel> {
  private final MembersInjector<AppInfoModel> membersInjector;
  private final Provider<RxAppCompatActivity> ownerProvider;

  public AppInfoModel_Factory(
      MembersInjector<AppInfoModel> membersInjector,
      Provider<RxAppCompatActivity> ownerProvider) {
    // These asserts check for null only when Java assertions are enabled; otherwise a null
    // provider is kept and fails in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert ownerProvider != null;
    this.ownerProvider = ownerProvider;
  }

  @Override
  public AppInfoModel get() {
    AppInfoModel instance = new AppInfoModel(ownerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AppInfoModel> create(
      MembersInjector<AppInfoModel> membersInjector,
      Provider<RxAppCompatActivity> ownerProvider) {
    return new AppInfoModel_Factory(membersInjector, ownerProvider);
  }
}
