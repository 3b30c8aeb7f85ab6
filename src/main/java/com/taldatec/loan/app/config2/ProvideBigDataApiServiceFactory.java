/*
 * Adapts NetworkModule's BigDataApiService provider to a Dagger Factory, calling the module again
 * on each get() and refusing a null result; create() just calls the constructor.
 */
package com.taldatec.loan.app.config2;

import com.taldatec.loan.api.BigDataApiService;

import dagger.internal.Factory;

/**
 * Asks NetworkModule for the BigDataApiService on every get().
 */
public final class ProvideBigDataApiServiceFactory implements Factory<BigDataApiService> {
  private final NetworkModule module;

  public ProvideBigDataApiServiceFactory(NetworkModule module) {
    // With assertions disabled a null module is accepted here and fails at get().
    assert module != null;
    this.module = module;
  }

  @Override
  public BigDataApiService get() {
    BigDataApiService provided = module.provideBigDataApiService();
    // Turns a null from the module into an exception at the point of provision.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<BigDataApiService> create(NetworkModule module) {
    return new ProvideBigDataApiServiceFactory(module);
  }
}
