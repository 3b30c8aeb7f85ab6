/*
 * Builds a new SmsPresenter on each get() call. It passes the constructor the RxAppCompatActivity
 * taken from activityProvider and then runs the members injector on the result. The static create
 * method only wraps the two dependencies. The assert checks in the constructor guard against null
 * only when assertions are enabled.
 */
package com.taldatec.loan.ui.usercenter.presenter;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmsPresenter_Factory implements Factory<SmsPresenter> {
  private final MembersInjector<SmsPresenter> membersInjector;

  private final Provider<RxAppCompatActivity> activityProvider;

  public SmsPresenter_Factory(
      MembersInjector<SmsPresenter> membersInjector,
      Provider<RxAppCompatActivity> activityProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public SmsPresenter get() {
    // The activity is resolved anew on every get() call, and members are injected only after
    // construction. Any injected field is therefore still unset while the SmsPresenter constructor
    // runs.
    SmsPresenter presenter = new SmsPresenter(activityProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<SmsPresenter> create(
      MembersInjector<SmsPresenter> membersInjector,
      Provider<RxAppCompatActivity> activityProvider) {
    return new SmsPresenter_Factory(membersInjector, activityProvider);
  }
}
