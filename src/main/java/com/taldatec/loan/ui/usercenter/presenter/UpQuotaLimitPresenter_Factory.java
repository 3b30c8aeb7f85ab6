package com.taldatec.loan.ui.usercenter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Creates a UpQuotaLimitPresenter with the no-argument constructor, then lets the members injector
 * fill its fields. Each get() returns a new instance.
 */
public final class UpQuotaLimitPresenter_Factory implements Factory<UpQuotaLimitPresenter> {
  private final MembersInjector<UpQuotaLimitPresenter> membersInjector;

  public UpQuotaLimitPresenter_Factory(MembersInjector<UpQuotaLimitPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public UpQuotaLimitPresenter get() {
    UpQuotaLimitPresenter instance = new UpQuotaLimitPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<UpQuotaLimitPresenter> create(
      MembersInjector<UpQuotaLimitPresenter> membersInjector) {
    return new UpQuotaLimitPresenter_Factory(membersInjector);
  }
}
