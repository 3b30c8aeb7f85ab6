/*
 * Completes a HomePayingPresenter after construction. injectMembers delegates to the injector for
 * RxPresenter<HomeFragmentPaying, MainDataModel>, so whatever that base class injects is set
 * first, and then writes spHelper from its provider. The supertype injector is typed by those
 * exact generic arguments, so it only fits presenters with this view and model pair.
 */
package com.taldatec.loan.ui.main.presenter;

import com.taldatec.loan.base.RxPresenter;
import com.taldatec.loan.ui.main.fragment.home.HomeFragmentPaying;
import com.taldatec.loan.ui.main.model.MainDataModel;
import com.taldatec.loan.utils.prefs.NoClearSPHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills HomePayingPresenter: the RxPresenter members first, then spHelper.
 */
public final class HomePayingPresenter_MembersInjector implements MembersInjector<HomePayingPresenter> {
  private final MembersInjector<RxPresenter<HomeFragmentPaying, MainDataModel>> supertypeInjector;
  private final Provider<NoClearSPHelper> spHelperProvider;

  public HomePayingPresenter_MembersInjector(
      MembersInjector<RxPresenter<HomeFragmentPaying, MainDataModel>> supertypeInjector,
      Provider<NoClearSPHelper> spHelperProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert spHelperProvider != null;
    this.spHelperProvider = spHelperProvider;
  }

  @Override
  public void injectMembers(HomePayingPresenter instance) {
    // A null target throws before either the injector or the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // This is a direct field write, so spHelper must stay non-private and visible within this
    // package.
    instance.spHelper = spHelperProvider.get();
  }

  public static MembersInjector<HomePayingPresenter> create(
      MembersInjector<RxPresenter<HomeFragmentPaying, MainDataModel>> supertypeInjector,
      Provider<NoClearSPHelper> spHelperProvider) {
    return new HomePayingPresenter_MembersInjector(supertypeInjector, spHelperProvider);
  }
}
