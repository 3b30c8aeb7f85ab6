/*
 * Adapts AppModule's PreferencesHelper binding to a Dagger Factory: each get() first obtains an
 * ImplPreferencesHelper from the given provider and passes it to the module, then rejects a null
 * result. create() is a shorthand for the constructor.
 */
package com.taldatec.loan.app.config2;

import com.taldatec.loan.utils.prefs.ImplPreferencesHelper;
import com.taldatec.loan.utils.prefs.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Asks AppModule for the PreferencesHelper, built from an ImplPreferencesHelper, on every get().
 */
public final class ProvidePreferencesHelperFactory implements Factory<PreferencesHelper> {
  private final AppModule module;
  /**
   * Where the implementation comes from; whether get() on it returns a fresh or shared object
   * depends on how that provider is scoped.
   */
  private final Provider<ImplPreferencesHelper> implPreferencesHelperProvider;

  public ProvidePreferencesHelperFactory(
      AppModule module, Provider<ImplPreferencesHelper> implPreferencesHelperProvider) {
    // Both asserts run only with assertions enabled; otherwise null arguments surface at get().
    assert module != null;
    this.module = module;
    assert implPreferencesHelperProvider != null;
    this.implPreferencesHelperProvider = implPreferencesHelperProvider;
  }

  @Override
  public PreferencesHelper get() {
    PreferencesHelper provided =
        module.providePreferencesHelper(implPreferencesHelperProvider.get());
    // Since the module returns its argument unchanged, this fires only if the implementation
    // provider yields null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<PreferencesHelper> create(
      AppModule module, Provider<ImplPreferencesHelper> implPreferencesHelperProvider) {
    return new ProvidePreferencesHelperFactory(module, implPreferencesHelperProvider);
  }
}
