/*
 * Adapts NetworkModule's LoanApiService provider to a Dagger Factory, calling the module on every
 * get() and rejecting null; create() wraps the constructor.
 */
package com.taldatec.loan.app.config2;

import com.taldatec.loan.api.LoanApiService;

import dagger.internal.Factory;

/**
 * Asks NetworkModule for the LoanApiService on every get().
 */
public final class ProvideLoanApiServiceFactory implements Factory<LoanApiService> {
  private final NetworkModule module;

  public ProvideLoanApiServiceFactory(NetworkModule module) {
    // Effective only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public LoanApiService get() {
    LoanApiService provided = module.provideLoanApiService();
    // The exception message names the broken contract: a non-nullable provider returned null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<LoanApiService> create(NetworkModule module) {
    return new ProvideLoanApiServiceFactory(module);
  }
}
