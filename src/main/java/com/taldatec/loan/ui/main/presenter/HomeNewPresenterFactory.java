/*
 * Builds HomeNewPresenter objects for Dagger: get() calls createInstance, which constructs a new
 * presenter and then lets the stored MembersInjector set its injected fields. Each call produces a
 * new presenter, since this class keeps no instance.
 */
package com.taldatec.loan.ui.main.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class HomeNewPresenterFactory implements Factory<HomeNewPresenter> {
  private final MembersInjector<HomeNewPresenter> membersInjector;

  public HomeNewPresenterFactory(MembersInjector<HomeNewPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public HomeNewPresenter get() {
    return createInstance();
  }
  public HomeNewPresenter createInstance(){
    HomeNewPresenter instance = new HomeNewPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<HomeNewPresenter> create(MembersInjector<HomeNewPresenter> membersInjector) {
    return new HomeNewPresenterFactory(membersInjector);
  }
}
