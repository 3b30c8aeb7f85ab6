package com.taldatec.loan.ui.usercenter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Creates a SelectBankPresenter with the no-argument constructor, then lets the members injector fill
 * its fields. Each get() returns a new instance.
 */
public final class SelectBankPresenter_Factory implements Factory<SelectBankPresenter> {
  private final MembersInjector<SelectBankPresenter> membersInjector;

  public SelectBankPresenter_Factory(MembersInjector<SelectBankPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public SelectBankPresenter get() {
    SelectBankPresenter instance = new SelectBankPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SelectBankPresenter> create(MembersInjector<SelectBankPresenter> membersInjector) {
    return new SelectBankPresenter_Factory(membersInjector);
  }
}
