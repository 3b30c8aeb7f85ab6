/*
 * Provides UserLoadH5Presenter instances to Dagger. Each get() creates a new presenter and runs
 * the stored MembersInjector on it, so injected fields are set before it reaches the caller. The
 * injector's null check is an assert and applies only when assertions are enabled.
 */
package com.taldatec.loan.ui.usercenter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class UserLoadH5Presenter_Factory implements Factory<UserLoadH5Presenter> {
  private final MembersInjector<UserLoadH5Presenter> membersInjector;

  public UserLoadH5Presenter_Factory(MembersInjector<UserLoadH5Presenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public UserLoadH5Presenter get() {
    return createInstance();
  }

  public UserLoadH5Presenter createInstance() {
    UserLoadH5Presenter instance = new UserLoadH5Presenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<UserLoadH5Presenter> create(
        MembersInjector<UserLoadH5Presenter> membersInjector) {
    return new UserLoadH5Presenter_Factory(membersInjector);
  }
}
