/*
 * Supplies HomePayingPresenter instances. get() calls the no-argument constructor and then the
 * members injector, which sets the RxPresenter fields and spHelper. Each call creates a new
 * presenter; none is cached.
 */
package com.taldatec.loan.ui.main.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Each get() builds a new HomePayingPresenter and fills its injected fields before returning it.
 */
public final class HomePayingPresenter_Factory implements Factory<HomePayingPresenter> {
  private final MembersInjector<HomePayingPresenter> membersInjector;

  public HomePayingPresenter_Factory(MembersInjector<HomePayingPresenter> membersInjector) {
    // Checked only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public HomePayingPresenter get() {
    HomePayingPresenter instance = new HomePayingPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<HomePayingPresenter> create(MembersInjector<HomePayingPresenter> membersInjector) {
    return new HomePayingPresenter_Factory(membersInjector);
  }
}
