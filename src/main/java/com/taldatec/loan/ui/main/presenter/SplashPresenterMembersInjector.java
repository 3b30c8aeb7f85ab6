/*
 * Completes a SplashPresenter after construction. It first delegates to the injector for
 * RxPresenter<SplashActivity, AppInfoModel> to fill the inherited fields, then assigns spHelper
 * from its provider. spHelper has package visibility, which lets this class assign it directly
 * because it sits in the same package.
 */
package com.taldatec.loan.ui.main.presenter;

import com.taldatec.loan.base.RxPresenter;
import com.taldatec.loan.ui.main.activity.SplashActivity;
import com.taldatec.loan.ui.main.model.AppInfoModel;
import com.taldatec.loan.utils.prefs.NoClearSPHelper;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SplashPresenterMembersInjector implements MembersInjector<SplashPresenter> {
  private final MembersInjector<RxPresenter<SplashActivity, AppInfoModel>>
      presenterMembersInjector;
  private final Provider<NoClearSPHelper> spHelperProvider;

  public SplashPresenterMembersInjector(
      MembersInjector<RxPresenter<SplashActivity, AppInfoModel>>
          presenterMembersInjector,
      Provider<NoClearSPHelper> spHelperProvider) {
    assert presenterMembersInjector != null;
    this.presenterMembersInjector = presenterMembersInjector;
    assert spHelperProvider != null;
    this.spHelperProvider = spHelperProvider;
  }

  @Override
  public void injectMembers(SplashPresenter instance) {
    // A null instance fails fast with a NullPointerException before either injection step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled before the subclass field, so the inherited state is already in
    // place when spHelper is set.
    presenterMembersInjector.injectMembers(instance);
    instance.spHelper = spHelperProvider.get();
  }

  public static MembersInjector<SplashPresenter> create(
      MembersInjector<RxPresenter<SplashActivity, AppInfoModel>>
          presenterMembersInjector,
      Provider<NoClearSPHelper> spHelperProvider) {
    return new SplashPresenterMembersInjector(presenterMembersInjector, spHelperProvider);
  }
}
