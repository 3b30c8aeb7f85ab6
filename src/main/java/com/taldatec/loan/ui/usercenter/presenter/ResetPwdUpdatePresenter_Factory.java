/*
 * Dagger factory for ResetPwdUpdatePresenter. Each get call builds a new presenter with the
 * no-argument constructor and runs the members injector on it before returning it. create builds
 * this factory from a given injector.
 */
package com.taldatec.loan.ui.usercenter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ResetPwdUpdatePresenter_Factory implements Factory<ResetPwdUpdatePresenter> {
  private final MembersInjector<ResetPwdUpdatePresenter> membersInjector;

  public ResetPwdUpdatePresenter_Factory(MembersInjector<ResetPwdUpdatePresenter> membersInjector) {
    // This check runs only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ResetPwdUpdatePresenter get() {
    ResetPwdUpdatePresenter instance = new ResetPwdUpdatePresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ResetPwdUpdatePresenter> create(MembersInjector<ResetPwdUpdatePresenter> membersInjector) {
    return new ResetPwdUpdatePresenter_Factory(membersInjector);
  }
}
