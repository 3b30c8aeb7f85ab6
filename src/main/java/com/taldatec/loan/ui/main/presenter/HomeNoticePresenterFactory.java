/*
 * Builds HomeNoticePresenter objects for Dagger: get() delegates to createInstance, which makes a
 * new presenter and runs it through the stored MembersInjector before returning it. No instance is
 * cached, so every get() returns a new presenter.
 */
package com.taldatec.loan.ui.main.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class HomeNoticePresenterFactory implements Factory<HomeNoticePresenter> {
  private final MembersInjector<HomeNoticePresenter> membersInjector;

  public HomeNoticePresenterFactory(MembersInjector<HomeNoticePresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public HomeNoticePresenter get() {
    return createInstance();
  }
  public HomeNoticePresenter createInstance(){
    HomeNoticePresenter instance = new HomeNoticePresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<HomeNoticePresenter> create(MembersInjector<HomeNoticePresenter> membersInjector) {
    return new HomeNoticePresenterFactory(membersInjector);
  }
}
