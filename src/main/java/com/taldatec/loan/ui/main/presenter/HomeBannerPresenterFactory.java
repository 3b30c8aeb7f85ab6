/*
 * Supplies HomeBannerPresenter instances to Dagger. Each get call builds a new presenter through
 * the no-argument constructor and runs the stored MembersInjector on it before returning, so no
 * instance is shared between calls.
 */
package com.taldatec.loan.ui.main.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class HomeBannerPresenterFactory implements Factory<HomeBannerPresenter> {
  /**
   * Set once in the constructor and applied to every presenter this factory builds.
   */
  private final MembersInjector<HomeBannerPresenter> membersInjector;

  public HomeBannerPresenterFactory(MembersInjector<HomeBannerPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public HomeBannerPresenter get() {
    return newInstance();
  }

  public HomeBannerPresenter newInstance() {
    HomeBannerPresenter instance = new HomeBannerPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<HomeBannerPresenter> create(
      MembersInjector<HomeBannerPresenter> membersInjector) {
    return new HomeBannerPresenterFactory(membersInjector);
  }
}
