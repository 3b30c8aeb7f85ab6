/*
 * Produces BusinessCheckModel objects by combining constructor and field injection. get() first
 * asks activityProvider for the activity, builds the model with it, and then runs the members
 * injector, so apiService is set before the object leaves the factory.
 */
package com.taldatec.loan.ui.usercenter.model;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a BusinessCheckModel around the provided activity, then injects its fields. Each get()
 * returns a new instance.
 */
public final class BusinessCheckModel_Factory implements Factory<BusinessCheckModel> {
  private final MembersInjector<BusinessCheckModel> membersInjector;
  private final Provider<RxAppCompatActivity> activityProvider;

  public BusinessCheckModel_Factory(
      MembersInjector<BusinessCheckModel> membersInjector,
      Provider<RxAppCompatActivity> activityProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public BusinessCheckModel get() {
    BusinessCheckModel instance = new BusinessCheckModel(activityProvider.get());
    // Skipping this step would return a model whose apiService is still null.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point with the same effect as the constructor.
   */
  public static Factory<BusinessCheckModel> create(
      MembersInjector<BusinessCheckModel> membersInjector,
      Provider<RxAppCompatActivity> activityProvider) {
    return new BusinessCheckModel_Factory(membersInjector, activityProvider);
  }
}
