/*
 * Adapts NetworkModule's authentication service method to a Dagger Factory: get() delegates to the
 * module each time and throws if it returns null, and create() is a shorthand for the constructor.
 */
package com.taldatec.loan.app.config2;

import com.taldatec.loan.api.AuthenticationApiService;

import dagger.internal.Factory;

/**
 * Asks NetworkModule for the AuthenticationApiService on every get().
 */
public final class ProvideAuthenticationApiServiceFactory implements Factory<AuthenticationApiService> {
  private final NetworkModule module;

  public ProvideAuthenticationApiServiceFactory(NetworkModule module) {
    // Only checked when the JVM runs with assertions enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public AuthenticationApiService get() {
    AuthenticationApiService provided = module.provideAuthenticationApiService();
    // A service made by Retrofit.create is not null, so this only trips if the module method is
    // changed to return null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<AuthenticationApiService> create(NetworkModule module) {
    return new ProvideAuthenticationApiServiceFactory(module);
  }
}
