/*
 * Dagger factory for RepayPresenter: each get creates a new presenter with the no-argument
 * constructor and then fills its injected fields through the members injector.
 */
package com.taldatec.loan.ui.usercenter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class RepayPresenterFactory implements Factory<RepayPresenter> {
  private final MembersInjector<RepayPresenter> membersInjector;

  public RepayPresenterFactory(MembersInjector<RepayPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public RepayPresenter get() {
    RepayPresenter presenter = new RepayPresenter();
    // Fields are injected only after construction, so preferencesHelper and the base presenter's
    // injected fields are still null inside the constructor.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<RepayPresenter> create(MembersInjector<RepayPresenter> membersInjector) {
    return new RepayPresenterFactory(membersInjector);
  }
}
