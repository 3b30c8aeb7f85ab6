/*
 * Adapts NetworkModule's UserApiService provider to a Dagger Factory, calling the module on every
 * get() and rejecting null; create() wraps the constructor.
 */
package com.taldatec.loan.app.config2;

import com.taldatec.loan.api.UserApiService;

import dagger.internal.Factory;

/**
 * Asks NetworkModule for the UserApiService on every get().
 */
public final class ProvideUserApiServiceFactory implements Factory<UserApiService> {
  private final NetworkModule module;

  public ProvideUserApiServiceFactory(NetworkModule module) {
    // Effective only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public UserApiService get() {
    UserApiService provided = module.provideUserApiService();
    // The exception message names the broken contract: a non-nullable provider returned null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UserApiService> create(NetworkModule module) {
    return new ProvideUserApiServiceFactory(module);
  }
}
