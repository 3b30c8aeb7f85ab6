/*
 * Provides ActionListPresenter instances for Dagger. Each get call builds a new
 * ActionListPresenter with the no-argument constructor and applies the stored MembersInjector to
 * it before handing it out.
 */
package com.taldatec.loan.ui.main.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MainPresenterFactory2 implements Factory<ActionListPresenter> {
  private final MembersInjector<ActionListPresenter> membersInjector;

  public MainPresenterFactory2(MembersInjector<ActionListPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ActionListPresenter get() {
    return newInstance();
  }

  /**
   * Returns a new instance on every call, with its injected fields already filled by the injector.
   */
  public ActionListPresenter newInstance() {
    ActionListPresenter instance = new ActionListPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ActionListPresenter> create(
      MembersInjector<ActionListPresenter> membersInjector) {
    return new MainPresenterFactory2(membersInjector);
  }
}
