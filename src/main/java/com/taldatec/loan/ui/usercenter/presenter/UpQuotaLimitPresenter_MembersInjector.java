/*
 * Fills an UpQuotaLimitPresenter for Dagger by first running the injector for its RxPresenter
 * supertype, then assigning spHelper from a provider that is stored at construction and asked once
 * per injection.
 */
package com.taldatec.loan.ui.usercenter.presenter;

import com.taldatec.loan.base.RxPresenter;
import com.taldatec.loan.ui.usercenter.fragment.UpQuotaLimitFragment;
import com.taldatec.loan.ui.usercenter.model.AuthenticationModel2;
import com.taldatec.loan.utils.prefs.NoClearSPHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills a UpQuotaLimitPresenter in two steps: the RxPresenter fields through the parent injector,
 * then spHelper from its provider.
 */
public final class UpQuotaLimitPresenter_MembersInjector
    implements MembersInjector<UpQuotaLimitPresenter> {
  /**
   * This delegate handles the supertype's fields, so this class itself only deals with spHelper.
   */
  private final MembersInjector<RxPresenter<UpQuotaLimitFragment, AuthenticationModel2>>
      membersInjector;
  private final Provider<NoClearSPHelper> spHelperProvider;

  public UpQuotaLimitPresenter_MembersInjector(
      MembersInjector<RxPresenter<UpQuotaLimitFragment, AuthenticationModel2>> membersInjector,
      Provider<NoClearSPHelper> spHelperProvider) {
    // The null checks are assert statements, which run only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert spHelperProvider != null;
    this.spHelperProvider = spHelperProvider;
  }

  @Override
  public void injectMembers(UpQuotaLimitPresenter instance) {
    // Rejects a null instance before the supertype injector is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    membersInjector.injectMembers(instance);
    // Provider.get() runs on every injection, so each presenter gets whatever instance the
    // binding's scope provides.
    instance.spHelper = spHelperProvider.get();
  }

  /**
   * A static creator that takes the same arguments as the constructor.
   */
  public static MembersInjector<UpQuotaLimitPresenter> create(
      MembersInjector<RxPresenter<UpQuotaLimitFragment, AuthenticationModel2>> membersInjector,
      Provider<NoClearSPHelper> spHelperProvider) {
    return new UpQuotaLimitPresenter_MembersInjector(membersInjector, spHelperProvider);
  }
}
