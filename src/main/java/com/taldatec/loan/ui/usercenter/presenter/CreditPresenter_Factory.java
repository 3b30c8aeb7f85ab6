package com.taldatec.loan.ui.usercenter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Creates a CreditPresenter with the no-argument constructor, then lets the members injector fill
 * its fields. Each get() returns a new instance.
 */
public final class CreditPresenter_Factory implements Factory<CreditPresenter> {
  private final MembersInjector<CreditPresenter> membersInjector;

  public CreditPresenter_Factory(MembersInjector<CreditPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public CreditPresenter get() {
    CreditPresenter instance = new CreditPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CreditPresenter> create(MembersInjector<CreditPresenter> membersInjector) {
    return new CreditPresenter_Factory(membersInjector);
  }
}
