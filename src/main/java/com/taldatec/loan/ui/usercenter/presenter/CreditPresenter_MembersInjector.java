/*
 * Implements Dagger's MembersInjector for CreditPresenter. It first delegates to the injector of
 * the RxPresenter supertype, then assigns the two helper fields from providers. The providers are
 * stored at construction and each is asked once per injectMembers call, so whether presenters
 * share helper instances depends on how those bindings are scoped.
 */
package com.taldatec.loan.ui.usercenter.presenter;

import com.taldatec.loan.base.RxPresenter;
import com.taldatec.loan.ui.usercenter.fragment.CreditFragment;
import com.taldatec.loan.ui.usercenter.model.CreditAuthModel;
import com.taldatec.loan.utils.prefs.ImplPreferencesHelper;
import com.taldatec.loan.utils.prefs.NoClearSPHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills a CreditPresenter in two steps: the RxPresenter fields through the parent injector, then
 * spHelper and preferencesHelper from their providers.
 */
public final class CreditPresenter_MembersInjector implements MembersInjector<CreditPresenter> {
  private final MembersInjector<RxPresenter<CreditFragment, CreditAuthModel>> membersInjector;
  private final Provider<NoClearSPHelper> spHelperProvider;
  private final Provider<ImplPreferencesHelper> preferencesHelperProvider;

  /**
   * Each argument is checked only by assert, which does nothing unless assertions are enabled. A
   * null provider would then show up as a NullPointerException inside injectMembers.
   */
  public CreditPresenter_MembersInjector(
      MembersInjector<RxPresenter<CreditFragment, CreditAuthModel>> membersInjector,
      Provider<NoClearSPHelper> spHelperProvider,
      Provider<ImplPreferencesHelper> preferencesHelperProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert spHelperProvider != null;
    this.spHelperProvider = spHelperProvider;
    assert preferencesHelperProvider != null;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public void injectMembers(CreditPresenter instance) {
    // A null instance fails at once with a clear message, before any injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The RxPresenter part is filled first, then the subclass fields, following the class
    // hierarchy from the top down.
    membersInjector.injectMembers(instance);
    instance.spHelper = spHelperProvider.get();
    instance.preferencesHelper = preferencesHelperProvider.get();
  }

  /**
   * A static entry point that does the same as the constructor.
   */
  public static MembersInjector<CreditPresenter> create(
      MembersInjector<RxPresenter<CreditFragment, CreditAuthModel>> membersInjector,
      Provider<NoClearSPHelper> spHelperProvider,
      Provider<ImplPreferencesHelper> preferencesHelperProvider) {
    return new CreditPresenter_MembersInjector(
        membersInjector, spHelperProvider, preferencesHelperProvider);
  }
}
