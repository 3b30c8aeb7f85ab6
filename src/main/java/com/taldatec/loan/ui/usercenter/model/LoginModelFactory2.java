/*
 * Supplies LoginModel2 instances to Dagger. get delegates to createModel, which constructs a new
 * model from the provided activity and then injects its fields. No instance is reused between
 * calls.
 */
package com.taldatec.loan.ui.usercenter.model;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginModelFactory2 implements Factory {
  private final MembersInjector<LoginModel2> membersInjector;
  private final Provider<RxAppCompatActivity> activityProvider;

  @Override
  public Object get() {
    return createModel();
  }

  public LoginModelFactory2(
      MembersInjector<LoginModel2> membersInjector,
      Provider<RxAppCompatActivity> activityProvider) {

    // Checked only with assertions enabled; otherwise a null is stored and surfaces at the first
    // createModel.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  public LoginModel2 createModel() {
    LoginModel2 instance = new LoginModel2(
        activityProvider.get());
    // apiService is null until this call, so a model returned before it would fail on its first
    // request.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LoginModel2> create(
      MembersInjector<LoginModel2> membersInjector,
      Provider<RxAppCompatActivity> activityProvider) {
    return new LoginModelFactory2(membersInjector, activityProvider);
  }
}
