package com.taldatec.loan.ui.usercenter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Creates a UrgentLinkmanPresenter with the no-argument constructor, then lets the members injector fill
 * its fields. Each get() returns a new instance.
 */
public final class UrgentLinkmanPresenter_Factory implements Factory<UrgentLinkmanPresenter> {
  private final MembersInjector<UrgentLinkmanPresenter> membersInjector;

  public UrgentLinkmanPresenter_Factory(MembersInjector<UrgentLinkmanPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public UrgentLinkmanPresenter get() {
    UrgentLinkmanPresenter instance = new UrgentLinkmanPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<UrgentLinkmanPresenter> create(MembersInjector<UrgentLinkmanPresenter> membersInjector) {
    return new UrgentLinkmanPresenter_Factory(membersInjector);
  }
}
