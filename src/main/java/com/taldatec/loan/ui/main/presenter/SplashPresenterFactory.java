/*
 * Creates SplashPresenter instances for Dagger. It takes an RxAppCompatActivity from the provider,
 * passes it to the constructor, and then runs the members injector that sets spHelper and the base
 * presenter's fields. Both dependencies are fixed when the factory is constructed. The assertions
 * only reject nulls when Java assertions are enabled.
 */
package com.taldatec.loan.ui.main.presenter;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SplashPresenterFactory implements Factory<SplashPresenter> {
  private final MembersInjector<SplashPresenter> presenterMembersInjector;
  private final Provider<RxAppCompatActivity> activityProvider;

  public SplashPresenterFactory(
      MembersInjector<SplashPresenter> presenterMembersInjector,
      Provider<RxAppCompatActivity> activityProvider) {
    assert presenterMembersInjector != null;
    this.presenterMembersInjector = presenterMembersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public SplashPresenter get() {
    return newInstance();
  }

  public SplashPresenter newInstance() {
    // The activity is fetched on every call, so the provider decides whether presenters share one
    // activity.
    SplashPresenter instance = new SplashPresenter(activityProvider.get());
    presenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SplashPresenter> create(
      MembersInjector<SplashPresenter> presenterMembersInjector,
      Provider<RxAppCompatActivity> activityProvider) {
    return new SplashPresenterFactory(presenterMembersInjector, activityProvider);
  }
}
