/*
 * Builds WaitingPresenter instances for Dagger. Each get() makes a new presenter and hands it to
 * the supplied MembersInjector.
 */
package com.taldatec.loan.ui.main.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Each get() builds a new WaitingPresenter and fills its injected fields before returning it.
 */
public final class WaitingPresenter_Factory implements Factory<WaitingPresenter> {
  private final MembersInjector<WaitingPresenter> membersInjector;

  public WaitingPresenter_Factory(MembersInjector<WaitingPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public WaitingPresenter get() {
    WaitingPresenter instance = new WaitingPresenter();
    // Fields are filled before the instance leaves get(), so callers never see an uninjected
    // presenter.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<WaitingPresenter> create(MembersInjector<WaitingPresenter> membersInjector) {
    return new WaitingPresenter_Factory(membersInjector);
  }
}
