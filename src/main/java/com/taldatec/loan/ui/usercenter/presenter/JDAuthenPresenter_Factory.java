/*
 * Provides JDAuthenPresenter instances to Dagger. Each get() builds a new presenter with the
 * no-argument constructor and runs the stored MembersInjector on it, so injected fields are set
 * before the caller receives it. The injector is checked for null only by an assert, which runs
 * only when assertions are enabled.
 */
package com.taldatec.loan.ui.usercenter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class JDAuthenPresenter_Factory implements Factory<JDAuthenPresenter> {
  private final MembersInjector<JDAuthenPresenter> membersInjector;

  public JDAuthenPresenter_Factory(MembersInjector<JDAuthenPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public JDAuthenPresenter get() {
    return createInstance();
  }

  public JDAuthenPresenter createInstance() {
    JDAuthenPresenter instance = new JDAuthenPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<JDAuthenPresenter> create(
        MembersInjector<JDAuthenPresenter> membersInjector) {
    return new JDAuthenPresenter_Factory(membersInjector);
  }
}
