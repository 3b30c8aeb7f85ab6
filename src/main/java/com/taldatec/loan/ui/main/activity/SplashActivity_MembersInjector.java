/*
 * Dagger members injector for SplashActivity: each injectMembers call runs the
 * BaseActivity<SplashPresenter> injector first and then assigns spHelper from its provider, which
 * SplashActivity.initView reads for the first-start check. Both dependencies are set once, through
 * the constructor or create.
 */
package com.taldatec.loan.ui.main.activity;

import com.taldatec.loan.base.BaseActivity;
import com.taldatec.loan.ui.main.presenter.SplashPresenter;
import com.taldatec.loan.utils.prefs.NoClearSPHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final MembersInjector<BaseActivity<SplashPresenter>> superMembersInjector;
  private final Provider<NoClearSPHelper> spHelperProvider;

  public SplashActivity_MembersInjector(
      MembersInjector<BaseActivity<SplashPresenter>> superMembersInjector,
      Provider<NoClearSPHelper> spHelperProvider) {
    assert superMembersInjector != null;
    this.superMembersInjector = superMembersInjector;
    assert spHelperProvider != null;
    this.spHelperProvider = spHelperProvider;
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // A null activity is rejected with NullPointerException before any injection starts, so no
    // partial injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    superMembersInjector.injectMembers(instance);
    instance.spHelper = spHelperProvider.get();
  }

  public static MembersInjector<SplashActivity> create(
      MembersInjector<BaseActivity<SplashPresenter>> superMembersInjector,
      Provider<NoClearSPHelper> spHelperProvider) {
    return new SplashActivity_MembersInjector(superMembersInjector, spHelperProvider);
  }
}
