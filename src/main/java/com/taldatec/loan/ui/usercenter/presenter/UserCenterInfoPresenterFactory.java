/*
 * Dagger factory for UserCenterInfoPresenter. Each get takes an activity from the provider, passes
 * it to the constructor, and then fills the @Inject fields through the members injector. Every
 * call returns a new presenter, while whether the activity and PreferencesHelper are shared
 * depends on the providers' bindings.
 */
package com.taldatec.loan.ui.usercenter.presenter;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserCenterInfoPresenterFactory implements Factory<UserCenterInfoPresenter> {
  private final MembersInjector<UserCenterInfoPresenter> membersInjector;

  private final Provider<RxAppCompatActivity> activityProvider;

  public UserCenterInfoPresenterFactory(
      MembersInjector<UserCenterInfoPresenter> membersInjector,
      Provider<RxAppCompatActivity> activityProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public UserCenterInfoPresenter get() {
    // Constructor injection happens first and field injection second, so only the activity is
    // available inside the constructor.
    UserCenterInfoPresenter presenter = new UserCenterInfoPresenter(activityProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<UserCenterInfoPresenter> create(
      MembersInjector<UserCenterInfoPresenter> membersInjector,
      Provider<RxAppCompatActivity> activityProvider) {
    return new UserCenterInfoPresenterFactory(membersInjector, activityProvider);
  }
}
