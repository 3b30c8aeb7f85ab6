/*
 * Supplies BusinessPwdModel instances to Dagger. get delegates to createModel, which builds a
 * model from activityProvider.get() and then has the members injector fill apiService. Nothing is
 * cached, so every call yields a new model.
 */
package com.taldatec.loan.ui.usercenter.model;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusinessPwdModelFactory implements Factory {
  private final MembersInjector<BusinessPwdModel> membersInjector;
  private final Provider<RxAppCompatActivity> activityProvider;

  @Override
  public Object get() {
    return createModel();
  }

  public BusinessPwdModelFactory(
      MembersInjector<BusinessPwdModel> membersInjector,
      Provider<RxAppCompatActivity> activityProvider) {

    // These checks run only when the JVM has assertions enabled; with them off, a null provider is
    // stored and fails at the first createModel.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  public BusinessPwdModel createModel() {
    BusinessPwdModel instance = new BusinessPwdModel(
        activityProvider.get());
    // Injection must follow construction, since the constructor sets only the activity and
    // apiService stays null until this call.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<BusinessPwdModel> create(
      MembersInjector<BusinessPwdModel> membersInjector,
      Provider<RxAppCompatActivity> activityProvider) {
    return new BusinessPwdModelFactory(membersInjector, activityProvider);
  }
}
