/*
 * Supplies ResetBusinessPwdModel instances to Dagger. get delegates to createModel, which
 * constructs a fresh model with activityProvider.get() and then runs the members injector to fill
 * apiService.
 */
package com.taldatec.loan.ui.usercenter.model;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetBusinessPwdModelFactory implements Factory {
  private final MembersInjector<ResetBusinessPwdModel> membersInjector;
  private final Provider<RxAppCompatActivity> activityProvider;

  @Override
  public Object get() {
    return createModel();
  }

  public ResetBusinessPwdModelFactory(
      MembersInjector<ResetBusinessPwdModel> membersInjector,
      Provider<RxAppCompatActivity> activityProvider) {

    // Checked only when assertions are enabled; otherwise a null provider is stored unchecked.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  public ResetBusinessPwdModel createModel() {
    ResetBusinessPwdModel instance = new ResetBusinessPwdModel(
        activityProvider.get());
    // Without this step apiService stays null and resetBusinessPwd would fail on its first call.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ResetBusinessPwdModel> create(
      MembersInjector<ResetBusinessPwdModel> membersInjector,
      Provider<RxAppCompatActivity> activityProvider) {
    return new ResetBusinessPwdModelFactory(membersInjector, activityProvider);
  }
}
