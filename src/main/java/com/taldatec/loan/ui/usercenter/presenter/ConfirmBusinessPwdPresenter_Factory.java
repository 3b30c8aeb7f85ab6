/*
 * Dagger factory for ConfirmBusinessPwdPresenter. Each get call builds a new presenter with the
 * no-argument constructor and runs the members injector on it before returning it. create wraps a
 * given injector in this factory.
 */
package com.taldatec.loan.ui.usercenter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ConfirmBusinessPwdPresenter_Factory implements Factory<ConfirmBusinessPwdPresenter> {
  private final MembersInjector<ConfirmBusinessPwdPresenter> membersInjector;

  public ConfirmBusinessPwdPresenter_Factory(MembersInjector<ConfirmBusinessPwdPresenter> membersInjector) {
    // This check runs only when Java assertions are enabled. Otherwise a null injector shows up at
    // the first get call.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ConfirmBusinessPwdPresenter get() {
    ConfirmBusinessPwdPresenter instance = new ConfirmBusinessPwdPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ConfirmBusinessPwdPresenter> create(MembersInjector<ConfirmBusinessPwdPresenter> membersInjector) {
    return new ConfirmBusinessPwdPresenter_Factory(membersInjector);
  }
}
