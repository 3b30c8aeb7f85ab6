package com.taldatec.loan.ui.usercenter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Creates a CompleteAuthPresenter with the no-argument constructor, then lets the members injector fill
 * its fields. Each get() returns a new instance.
 */
public final class CompleteAuthPresenter_Factory implements Factory<CompleteAuthPresenter> {
  private final MembersInjector<CompleteAuthPresenter> membersInjector;

  public CompleteAuthPresenter_Factory(MembersInjector<CompleteAuthPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public CompleteAuthPresenter get() {
    CompleteAuthPresenter instance = new CompleteAuthPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CompleteAuthPresenter> create(MembersInjector<CompleteAuthPresenter> membersInjector) {
    return new CompleteAuthPresenter_Factory(membersInjector);
  }
}
