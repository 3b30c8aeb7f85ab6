/*
 * Supplies RepaymentModel instances to Dagger. get delegates to createModel, which constructs a
 * new model from the provided activity and then lets the members injector set apiService. No
 * instance is cached.
 */
package com.taldatec.loan.ui.usercenter.model;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepaymentModelFactory implements Factory {
  private final MembersInjector<RepaymentModel> membersInjector;
  private final Provider<RxAppCompatActivity> activityProvider;

  @Override
  public Object get() {
    return createModel();
  }

  public RepaymentModelFactory(
      MembersInjector<RepaymentModel> membersInjector,
      Provider<RxAppCompatActivity> activityProvider) {

    // Effective only when the JVM runs with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  public RepaymentModel createModel() {
    RepaymentModel instance = new RepaymentModel(
        activityProvider.get());
    // The constructor leaves apiService null, so injection here is required before the model is
    // handed out.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RepaymentModel> create(
      MembersInjector<RepaymentModel> membersInjector,
      Provider<RxAppCompatActivity> activityProvider) {
    return new RepaymentModelFactory(membersInjector, activityProvider);
  }
}
