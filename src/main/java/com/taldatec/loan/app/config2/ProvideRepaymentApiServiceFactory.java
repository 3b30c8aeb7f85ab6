/*
 * Adapts NetworkModule's RepaymentApiService provider to a Dagger Factory, calling the module
 * again on each get() and refusing a null result; create() just calls the constructor.
 */
package com.taldatec.loan.app.config2;

import com.taldatec.loan.api.RepaymentApiService;

import dagger.internal.Factory;

/**
 * Asks NetworkModule for the RepaymentApiService on every get().
 */
public final class ProvideRepaymentApiServiceFactory implements Factory<RepaymentApiService> {
  private final NetworkModule module;

  public ProvideRepaymentApiServiceFactory(NetworkModule module) {
    // With assertions disabled a null module is accepted here and fails at get().
    assert module != null;
    this.module = module;
  }

  @Override
  public RepaymentApiService get() {
    RepaymentApiService provided = module.provideRepaymentApiService();
    // Turns a null from the module into an exception at the point of provision.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<RepaymentApiService> create(NetworkModule module) {
    return new ProvideRepaymentApiServiceFactory(module);
  }
}
