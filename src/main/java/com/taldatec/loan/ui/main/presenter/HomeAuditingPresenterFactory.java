/*
 * Builds HomeAuditingPresenter instances for Dagger. Each get call constructs a new presenter with
 * the no-argument constructor and then lets the stored MembersInjector fill its injected fields.
 * create is the static entry point that wraps a given injector in a factory.
 */
package com.taldatec.loan.ui.main.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class HomeAuditingPresenterFactory implements Factory<HomeAuditingPresenter> {
  private final MembersInjector<HomeAuditingPresenter> membersInjector;

  public HomeAuditingPresenterFactory(MembersInjector<HomeAuditingPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public HomeAuditingPresenter get() {
    return newInstance();
  }

  public HomeAuditingPresenter newInstance() {
    HomeAuditingPresenter instance = new HomeAuditingPresenter();
    // Injection runs after construction, so the presenter already has its injected fields set when
    // it is returned.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<HomeAuditingPresenter> create(
      MembersInjector<HomeAuditingPresenter> membersInjector) {
    return new HomeAuditingPresenterFactory(membersInjector);
  }
}
