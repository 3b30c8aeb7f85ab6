/*
 * Provides LoanRecordInfoPresenter instances to Dagger. Every get() call creates a fresh presenter
 * with the no-argument constructor and then applies the stored MembersInjector, so injected fields
 * are filled before it is returned. The assert on the injector guards against null only when
 * assertions are enabled.
 */
package com.taldatec.loan.ui.usercenter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class LoanRecordInfoPresenter_Factory implements Factory<LoanRecordInfoPresenter> {
  private final MembersInjector<LoanRecordInfoPresenter> membersInjector;

  public LoanRecordInfoPresenter_Factory(MembersInjector<LoanRecordInfoPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public LoanRecordInfoPresenter get() {
    return createInstance();
  }

  public LoanRecordInfoPresenter createInstance() {
    LoanRecordInfoPresenter instance = new LoanRecordInfoPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LoanRecordInfoPresenter> create(
        MembersInjector<LoanRecordInfoPresenter> membersInjector) {
    return new LoanRecordInfoPresenter_Factory(membersInjector);
  }
}
