/*
 * Produces UpQuotaPresenter instances for Dagger. Each get call builds a new presenter and runs
 * the stored members injector on it before returning. The presenter creates its shareHandler in a
 * field initialiser, so get must be called on a thread that has a Looper.
 */
package com.taldatec.loan.ui.main.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class UpQuotaPresenterFactory implements Factory<UpQuotaPresenter> {
  private final MembersInjector<UpQuotaPresenter> presenterMembersInjector;

  public UpQuotaPresenterFactory(MembersInjector<UpQuotaPresenter> presenterMembersInjector) {
    assert presenterMembersInjector != null;
    this.presenterMembersInjector = presenterMembersInjector;
  }

  @Override
  public UpQuotaPresenter get() {
    return newInstance();
  }

  public UpQuotaPresenter newInstance() {
    UpQuotaPresenter instance = new UpQuotaPresenter();
    // Fields are injected only after the constructor and field initialisers have run, including
    // the creation of shareHandler.
    presenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<UpQuotaPresenter> create(MembersInjector<UpQuotaPresenter> presenterMembersInjector) {
    return new UpQuotaPresenterFactory(presenterMembersInjector);
  }
}
