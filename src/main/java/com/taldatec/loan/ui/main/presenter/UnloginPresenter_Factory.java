/*
 * Supplies UnloginPresenter instances. Each get() builds one through the no-argument constructor
 * and runs the members injector on it before returning it, so callers never see the injected
 * fields unset. Nothing is cached.
 */
package com.taldatec.loan.ui.main.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Each get() builds a new UnloginPresenter and fills its injected fields before returning it.
 */
public final class UnloginPresenter_Factory implements Factory<UnloginPresenter> {
  private final MembersInjector<UnloginPresenter> membersInjector;

  public UnloginPresenter_Factory(MembersInjector<UnloginPresenter> membersInjector) {
    // Checked only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public UnloginPresenter get() {
    UnloginPresenter instance = new UnloginPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<UnloginPresenter> create(MembersInjector<UnloginPresenter> membersInjector) {
    return new UnloginPresenter_Factory(membersInjector);
  }
}
