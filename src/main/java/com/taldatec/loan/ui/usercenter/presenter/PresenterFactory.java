/*
 * Provides AuthenticationPresenter instances to Dagger. Each get() constructs a new
 * AuthenticationPresenter with its no-argument constructor and runs the stored MembersInjector on
 * it before returning it. The injector is checked for null only by an assert, so the check runs
 * only when assertions are enabled.
 */
package com.taldatec.loan.ui.usercenter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PresenterFactory implements Factory<AuthenticationPresenter> {
  private final MembersInjector<AuthenticationPresenter> membersInjector;

  public PresenterFactory(MembersInjector<AuthenticationPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public AuthenticationPresenter get() {
    return createInstance();
  }

  public AuthenticationPresenter createInstance() {
    AuthenticationPresenter instance = new AuthenticationPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AuthenticationPresenter> create(
        MembersInjector<AuthenticationPresenter> membersInjector) {
    return new PresenterFactory(membersInjector);
  }
}
