/*
 * Supplies RepaymentExtensionPresenter objects through Dagger's Factory interface. Each get()
 * builds a new presenter from the activity provider and then runs the members injector to fill its
 * injected fields. The object is only complete after both steps have run.
 */
package com.taldatec.loan.ui.repayment.presenter;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepaymentExtensionPresenterFactory implements Factory<RepaymentExtensionPresenter> {
  private final MembersInjector<RepaymentExtensionPresenter> membersInjector;

  private final Provider<RxAppCompatActivity> activityProvider;

  public RepaymentExtensionPresenterFactory(
      MembersInjector<RepaymentExtensionPresenter> membersInjector,
      Provider<RxAppCompatActivity> activityProvider) {
    // These asserts only run when assertions are enabled; otherwise a null is stored and fails
    // later in newInstance.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public RepaymentExtensionPresenter get() {
    // Nothing is cached, so every call returns a new presenter.
    return newInstance();
  }

  public RepaymentExtensionPresenter newInstance() {
    RepaymentExtensionPresenter instance = new RepaymentExtensionPresenter(activityProvider.get());
    // Field injection runs after the constructor, so injected fields are still unset while the
    // constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that wraps the two dependencies in a new factory.
   */
  public static Factory<RepaymentExtensionPresenter> create(
      MembersInjector<RepaymentExtensionPresenter> membersInjector,
      Provider<RxAppCompatActivity> activityProvider) {
    return new RepaymentExtensionPresenterFactory(membersInjector, activityProvider);
  }
}
