/*
 * Provides LoanRecordsPresenter instances to Dagger. Each get() constructs a new presenter and
 * runs the stored MembersInjector on it before returning it. The injector's non-null check is an
 * assert, so it is enforced only when assertions are enabled.
 */
package com.taldatec.loan.ui.usercenter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class LoanRecordsPresenter_Factory implements Factory<LoanRecordsPresenter> {
  private final MembersInjector<LoanRecordsPresenter> membersInjector;

  public LoanRecordsPresenter_Factory(MembersInjector<LoanRecordsPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public LoanRecordsPresenter get() {
    return createInstance();
  }

  public LoanRecordsPresenter createInstance() {
    LoanRecordsPresenter instance = new LoanRecordsPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LoanRecordsPresenter> create(
        MembersInjector<LoanRecordsPresenter> membersInjector) {
    return new LoanRecordsPresenter_Factory(membersInjector);
  }
}
