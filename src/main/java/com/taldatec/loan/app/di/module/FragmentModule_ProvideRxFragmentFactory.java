/*
 * Adapts config2's FragmentModule to a Dagger Factory for RxFragment: get() returns the module's
 * fragment each time and throws when it is null, and create() is a shorthand for the constructor.
 */
package com.taldatec.loan.app.di.module;

import com.taldatec.loan.app.config2.FragmentModule;
import com.trello.rxlifecycle2.components.support.RxFragment;

import dagger.internal.Factory;

/**
 * Asks FragmentModule for its fragment on every get().
 */
public final class FragmentModule_ProvideRxFragmentFactory implements Factory<RxFragment> {
  private final FragmentModule module;

  public FragmentModule_ProvideRxFragmentFactory(FragmentModule module) {
    // Only checked with assertions enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public RxFragment get() {
    RxFragment provided = module.provideRxFragment();
    // Null here means the FragmentModule was built without a fragment.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<RxFragment> create(FragmentModule module) {
    return new FragmentModule_ProvideRxFragmentFactory(module);
  }
}
