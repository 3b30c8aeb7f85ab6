package com.taldatec.loan.ui.usercenter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Creates a BankSortPresenter with the no-argument constructor, then lets the members injector fill
 * its fields. Each get() returns a new instance.
 */
public final class BankSortPresenter_Factory implements Factory<BankSortPresenter> {
  private final MembersInjector<BankSortPresenter> membersInjector;

  public BankSortPresenter_Factory(MembersInjector<BankSortPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public BankSortPresenter get() {
    BankSortPresenter instance = new BankSortPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<BankSortPresenter> create(MembersInjector<BankSortPresenter> membersInjector) {
    return new BankSortPresenter_Factory(membersInjector);
  }
}
