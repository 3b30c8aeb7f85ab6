package com.taldatec.loan.ui.usercenter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Creates a WalletPresenter with the no-argument constructor, then lets the members injector fill
 * its fields. Each get() returns a new instance.
 */
public final class WalletPresenter_Factory implements Factory<WalletPresenter> {
  private final MembersInjector<WalletPresenter> membersInjector;

  public WalletPresenter_Factory(MembersInjector<WalletPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public WalletPresenter get() {
    WalletPresenter instance = new WalletPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<WalletPresenter> create(MembersInjector<WalletPresenter> membersInjector) {
    return new WalletPresenter_Factory(membersInjector);
  }
}
