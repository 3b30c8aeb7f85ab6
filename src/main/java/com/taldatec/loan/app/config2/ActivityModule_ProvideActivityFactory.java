/*
 * Wraps an ActivityModule in a Dagger Factory whose get() turns a null screen into an immediate
 * exception instead of handing it on, and whose static create() is a shorthand for the
 * constructor.
 */
package com.taldatec.loan.app.config2;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import dagger.internal.Factory;

/**
 * Asks ActivityModule for its screen on every get().
 */
public final class ActivityModule_ProvideActivityFactory implements Factory<RxAppCompatActivity> {
  private final ActivityModule module;

  public ActivityModule_ProvideActivityFactory(ActivityModule module) {
    // The assert only runs when assertions are enabled, so otherwise a null module is stored and
    // fails on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public RxAppCompatActivity get() {
    RxAppCompatActivity provided = module.provideActivity();
    // Null here means the ActivityModule was built with a null screen.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<RxAppCompatActivity> create(ActivityModule module) {
    return new ActivityModule_ProvideActivityFactory(module);
  }
}
