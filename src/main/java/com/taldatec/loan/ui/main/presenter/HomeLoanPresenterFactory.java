/*
 * Builds HomeLoanPresenter objects for Dagger: get() delegates to createInstance, which constructs
 * a new presenter and passes it through the stored MembersInjector before returning it. No
 * instance is kept, so every get() yields a separate presenter.
 */
package com.taldatec.loan.ui.main.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class HomeLoanPresenterFactory implements Factory<HomeLoanPresenter> {
  private final MembersInjector<HomeLoanPresenter> membersInjector;

  public HomeLoanPresenterFactory(MembersInjector<HomeLoanPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public HomeLoanPresenter get() {
    return createInstance();
  }
  public HomeLoanPresenter createInstance(){
    HomeLoanPresenter instance = new HomeLoanPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<HomeLoanPresenter> create(MembersInjector<HomeLoanPresenter> membersInjector) {
    return new HomeLoanPresenterFactory(membersInjector);
  }
}
