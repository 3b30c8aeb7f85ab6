/*
 * Fills an UpQuotaLimitFragment's injected members: injectMembers delegates to injectFields, which
 * rejects null, runs the base fragment injector first and then sets spHelper from its provider.
 */
package com.taldatec.loan.ui.usercenter.fragment;

import com.taldatec.loan.base.BaseFragment;
import com.taldatec.loan.ui.usercenter.presenter.UpQuotaLimitPresenter;
import com.taldatec.loan.utils.prefs.NoClearSPHelper;

import javax.inject.Provider;

public final class UpQuotaLimitFragmentMembersInjector implements dagger.MembersInjector<UpQuotaLimitFragment> {
  private final dagger.MembersInjector<BaseFragment<UpQuotaLimitPresenter>> baseMembersInjector;

  private final Provider<NoClearSPHelper> noClearSPHelperProvider;

  public UpQuotaLimitFragmentMembersInjector(
      dagger.MembersInjector<BaseFragment<UpQuotaLimitPresenter>> baseMembersInjector,
      Provider<NoClearSPHelper> noClearSPHelperProvider) {
    assert baseMembersInjector != null;
    this.baseMembersInjector = baseMembersInjector;
    assert noClearSPHelperProvider != null;
    this.noClearSPHelperProvider = noClearSPHelperProvider;
  }

  @Override
  public void injectMembers(UpQuotaLimitFragment instance) {
    injectFields(instance);
  }

  public void injectFields(UpQuotaLimitFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base members are injected before spHelper, so anything the base injector sets is already in
    // place; the provider is asked for a value on every injection.
    baseMembersInjector.injectMembers(instance);
    instance.spHelper = noClearSPHelperProvider.get();
  }

  /**
   * Static factory equivalent to the constructor, returning the instance typed as the
   * MembersInjector interface.
   */
  public static dagger.MembersInjector<UpQuotaLimitFragment> create(
      dagger.MembersInjector<BaseFragment<UpQuotaLimitPresenter>> baseMembersInjector,
      Provider<NoClearSPHelper> noClearSPHelperProvider) {
    return new UpQuotaLimitFragmentMembersInjector(baseMembersInjector, noClearSPHelperProvider);
  }
}
