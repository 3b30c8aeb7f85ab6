/*
 * Dagger factory for UserInformationModel. get() builds the model around the activity from its
 * provider, then runs the members injector so userApiService and preferencesHelper are set before
 * the instance is returned.
 */
package com.taldatec.loan.ui.usercenter.model;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a UserInformationModel around the provided activity, then injects its fields. Each get()
 * returns a new instance.
 */
public final class UserInformationModel_Factory implements Factory<UserInformationModel> {
  private final MembersInjector<UserInformationModel> membersInjector;
  private final Provider<RxAppCompatActivity> activityProvider;

  public UserInformationModel_Factory(
      MembersInjector<UserInformationModel> membersInjector,
      Provider<RxAppCompatActivity> activityProvider) {
    // assert only checks when assertions are enabled. Otherwise a null argument is kept and the
    // first get() fails.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public UserInformationModel get() {
    UserInformationModel instance = new UserInformationModel(activityProvider.get());
    // Must run after construction; without it saveUrgentLinkman would meet null fields.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<UserInformationModel> create(
      MembersInjector<UserInformationModel> membersInjector,
      Provider<RxAppCompatActivity> activityProvider) {
    return new UserInformationModel_Factory(membersInjector, activityProvider);
  }
}
