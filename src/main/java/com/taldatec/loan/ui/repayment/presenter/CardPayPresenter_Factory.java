/*
 * Dagger factory for CardPayPresenter. The presenter is constructed with the activity taken from
 * activityProvider, then membersInjector fills in its injected fields. A new presenter is built on
 * each get() call.
 */
package com.taldatec.loan.ui.repayment.presenter;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Each get() creates a new CardPayPresenter with the activity from the provider, then injects its
 * model.
 */
public final class CardPayPresenter_Factory implements Factory<CardPayPresenter> {
  private final MembersInjector<CardPayPresenter> membersInjector;
  private final Provider<RxAppCompatActivity> activityProvider;

  public CardPayPresenter_Factory(
      MembersInjector<CardPayPresenter> membersInjector,
      Provider<RxAppCompatActivity> activityProvider) {
    // These asserts run only when Java assertions are enabled. Without them, a null argument is
    // stored as is and fails later, inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public CardPayPresenter get() {
    // Construction comes first because field injection needs an existing instance, so these two
    // steps cannot swap places.
    CardPayPresenter instance = new CardPayPresenter(activityProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point for the component. Each call returns a new factory; nothing is cached here.
   */
  public static Factory<CardPayPresenter> create(
      MembersInjector<CardPayPresenter> membersInjector,
      Provider<RxAppCompatActivity> activityProvider) {
    return new CardPayPresenter_Factory(membersInjector, activityProvider);
  }
}
