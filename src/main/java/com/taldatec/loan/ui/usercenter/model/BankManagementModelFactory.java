/*
 * Builds BankManagementModel for Dagger: each get call creates a new instance with the activity
 * from activityProvider, then has the members injector set its fields.
 */
package com.taldatec.loan.ui.usercenter.model;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class BankManagementModelFactory implements Factory<BankManagementModel> {
  private final MembersInjector<BankManagementModel> membersInjector;
  private final Provider<RxAppCompatActivity> activityProvider;

  public BankManagementModelFactory(
      MembersInjector<BankManagementModel> membersInjector,
      Provider<RxAppCompatActivity> activityProvider) {
    // The asserts check nothing unless assertions are enabled, so a null provider would surface
    // only when get runs.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public BankManagementModel get() {
    BankManagementModel instance = new BankManagementModel(activityProvider.get());
    // This is needed after construction, since apiService stays null until it is injected.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<BankManagementModel> create(
      MembersInjector<BankManagementModel> membersInjector,
      Provider<RxAppCompatActivity> activityProvider) {
    return new BankManagementModelFactory(membersInjector, activityProvider);
  }

}
