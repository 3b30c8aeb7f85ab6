package com.taldatec.loan.ui.usercenter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Creates a CompleteInfoPresenter with the no-argument constructor, then lets the members injector
 * fill its fields. Each get() returns a new instance.
 */
public final class CompleteInfoPresenter_Factory implements Factory<CompleteInfoPresenter> {
  private final MembersInjector<CompleteInfoPresenter> membersInjector;

  public CompleteInfoPresenter_Factory(MembersInjector<CompleteInfoPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public CompleteInfoPresenter get() {
    CompleteInfoPresenter instance = new CompleteInfoPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CompleteInfoPresenter> create(
      MembersInjector<CompleteInfoPresenter> membersInjector) {
    return new CompleteInfoPresenter_Factory(membersInjector);
  }
}
