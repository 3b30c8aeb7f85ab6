/*
 * Dagger factory for RepaymentHistoryViewModel. The no-argument constructor is called, then
 * membersInjector fills the injected fields before the instance is returned.
 */
package com.taldatec.loan.ui.repayment.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Each get() creates a new RepaymentHistoryViewModel and injects its fields.
 */
public final class RepaymentHistoryViewModel_Factory implements Factory<RepaymentHistoryViewModel> {
  private final MembersInjector<RepaymentHistoryViewModel> membersInjector;

  public RepaymentHistoryViewModel_Factory(
      MembersInjector<RepaymentHistoryViewModel> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public RepaymentHistoryViewModel get() {
    // The constructor takes no arguments, so every dependency arrives through injectMembers.
    RepaymentHistoryViewModel instance = new RepaymentHistoryViewModel();
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Returns a new factory on each call.
   */
  public static Factory<RepaymentHistoryViewModel> create(
      MembersInjector<RepaymentHistoryViewModel> membersInjector) {
    return new RepaymentHistoryViewModel_Factory(membersInjector);
  }
}
