/*
 * Adapts NetworkModule's JuxinliApiService provider to a Dagger Factory, calling the module again
 * on each get() and refusing a null result; create() just calls the constructor.
 */
package com.taldatec.loan.app.config2;

import com.taldatec.loan.api.JuxinliApiService;

import dagger.internal.Factory;

/**
 * Asks NetworkModule for the JuxinliApiService on every get().
 */
public final class ProvideJuxinliApiServiceFactory implements Factory<JuxinliApiService> {
  private final NetworkModule module;

  public ProvideJuxinliApiServiceFactory(NetworkModule module) {
    // With assertions disabled a null module is accepted here and fails at get().
    assert module != null;
    this.module = module;
  }

  @Override
  public JuxinliApiService get() {
    JuxinliApiService provided = module.provideJuxinliApiService();
    // Turns a null from the module into an exception at the point of provision.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<JuxinliApiService> create(NetworkModule module) {
    return new ProvideJuxinliApiServiceFactory(module);
  }
}
