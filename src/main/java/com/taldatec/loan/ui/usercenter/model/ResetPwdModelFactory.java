/*
 * Supplies ResetPwdModel instances to Dagger. get delegates to createModel, which builds a new
 * model from the provided activity and injects its fields before returning it.
 */
package com.taldatec.loan.ui.usercenter.model;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPwdModelFactory implements Factory {
  private final MembersInjector<ResetPwdModel> membersInjector;
  private final Provider<RxAppCompatActivity> activityProvider;

  @Override
  public Object get() {
    return createModel();
  }

  public ResetPwdModelFactory(
      MembersInjector<ResetPwdModel> membersInjector,
      Provider<RxAppCompatActivity> activityProvider) {

    // These asserts only fire with assertions enabled at runtime.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  public ResetPwdModel createModel() {
    ResetPwdModel instance = new ResetPwdModel(
        activityProvider.get());
    // Injection must come after construction, since apiService is null until here.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ResetPwdModel> create(
      MembersInjector<ResetPwdModel> membersInjector,
      Provider<RxAppCompatActivity> activityProvider) {
    return new ResetPwdModelFactory(membersInjector, activityProvider);
  }
}
