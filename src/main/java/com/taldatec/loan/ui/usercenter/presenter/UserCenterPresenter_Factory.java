package com.taldatec.loan.ui.usercenter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Creates a UserCenterPresenter with the no-argument constructor, then lets the members injector
 * fill its fields. Each get() returns a new instance.
 */
public final class UserCenterPresenter_Factory implements Factory<UserCenterPresenter> {
  private final MembersInjector<UserCenterPresenter> membersInjector;

  public UserCenterPresenter_Factory(MembersInjector<UserCenterPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public UserCenterPresenter get() {
    UserCenterPresenter instance = new UserCenterPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<UserCenterPresenter> create(
      MembersInjector<UserCenterPresenter> membersInjector) {
    return new UserCenterPresenter_Factory(membersInjector);
  }
}
