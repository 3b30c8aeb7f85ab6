/*
 * Dagger factory for ResetPwdSmsPresenter. Each get call builds a new presenter with the
 * no-argument constructor and runs member injection on it before returning it. create wraps a
 * given injector in this factory.
 */
package com.taldatec.loan.ui.usercenter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ResetPwdSmsPresenter_Factory implements Factory<ResetPwdSmsPresenter> {
  private final MembersInjector<ResetPwdSmsPresenter> membersInjector;

  public ResetPwdSmsPresenter_Factory(MembersInjector<ResetPwdSmsPresenter> membersInjector) {
    // This check runs only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ResetPwdSmsPresenter get() {
    ResetPwdSmsPresenter instance = new ResetPwdSmsPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ResetPwdSmsPresenter> create(MembersInjector<ResetPwdSmsPresenter> membersInjector) {
    return new ResetPwdSmsPresenter_Factory(membersInjector);
  }
}
