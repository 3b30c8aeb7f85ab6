/*
 * Supplies CountdownPresenter instances. The constructor takes no arguments, so every dependency,
 * including those declared on RxPresenter, arrives through the members injector run inside get().
 * No instance is cached.
 */
package com.taldatec.loan.ui.main.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Each get() builds a new CountdownPresenter and fills its injected fields before returning it.
 */
public final class CountdownPresenter_Factory implements Factory<CountdownPresenter> {
  private final MembersInjector<CountdownPresenter> membersInjector;

  public CountdownPresenter_Factory(MembersInjector<CountdownPresenter> membersInjector) {
    // Enforced only when assertions are enabled; otherwise a null fails on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public CountdownPresenter get() {
    CountdownPresenter instance = new CountdownPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CountdownPresenter> create(MembersInjector<CountdownPresenter> membersInjector) {
    return new CountdownPresenter_Factory(membersInjector);
  }
}
