package com.taldatec.loan.ui.usercenter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Creates a BankViewModel with the no-argument constructor, then lets the members injector fill its
 * fields. Each get() returns a new instance.
 */
public final class BankViewModel_Factory implements Factory<BankViewModel> {
  private final MembersInjector<BankViewModel> membersInjector;

  public BankViewModel_Factory(MembersInjector<BankViewModel> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public BankViewModel get() {
    BankViewModel instance = new BankViewModel();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<BankViewModel> create(MembersInjector<BankViewModel> membersInjector) {
    return new BankViewModel_Factory(membersInjector);
  }
}
