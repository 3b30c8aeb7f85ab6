/*
 * Builds HomeLetterPresenter objects for Dagger: get() calls createInstance, which makes a new
 * presenter with its no-argument constructor and then lets the stored MembersInjector fill its
 * injected fields. Nothing is cached, so each get() returns a separate presenter.
 */
package com.taldatec.loan.ui.main.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class HomeLetterPresenterFactory implements Factory<HomeLetterPresenter> {
  private final MembersInjector<HomeLetterPresenter> membersInjector;

  public HomeLetterPresenterFactory(MembersInjector<HomeLetterPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public HomeLetterPresenter get() {
    return createInstance();
  }
  public HomeLetterPresenter createInstance(){
    HomeLetterPresenter instance = new HomeLetterPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<HomeLetterPresenter> create(MembersInjector<HomeLetterPresenter> membersInjector) {
    return new HomeLetterPresenterFactory(membersInjector);
  }
}
