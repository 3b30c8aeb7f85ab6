/*
 * Supplies LoanInfoPresenter instances. get() builds one with the empty constructor and lets the
 * members injector set its injected fields, including any declared on RxPresenter, before
 * returning it. Nothing is cached.
 */
package com.taldatec.loan.ui.main.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Each get() builds a new LoanInfoPresenter and fills its injected fields before returning it.
 */
public final class LoanInfoPresenter_Factory implements Factory<LoanInfoPresenter> {
  private final MembersInjector<LoanInfoPresenter> membersInjector;

  public LoanInfoPresenter_Factory(MembersInjector<LoanInfoPresenter> membersInjector) {
    // Checked only when assertions are enabled; otherwise a null fails on get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public LoanInfoPresenter get() {
    LoanInfoPresenter instance = new LoanInfoPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LoanInfoPresenter> create(MembersInjector<LoanInfoPresenter> membersInjector) {
    return new LoanInfoPresenter_Factory(membersInjector);
  }
}
