/*
 * Sets RepayPresenter's @Inject fields. It first runs the injector for the RxPresenter base type,
 * then assigns preferencesHelper from its provider. RepayPresenterFactory calls it on each new
 * instance. The constructor asserts only take effect when assertions are enabled, while a null
 * instance passed to injectMembers always throws NullPointerException.
 */
package com.taldatec.loan.ui.usercenter.presenter;

import com.taldatec.loan.base.RxPresenter;
import com.taldatec.loan.ui.repayment.activity.RepayModeH5Activity;
import com.taldatec.loan.ui.usercenter.model.RepaymentModel;
import com.taldatec.loan.utils.prefs.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepayPresenterMembersInjector implements MembersInjector<RepayPresenter> {
  private final MembersInjector<RxPresenter<RepayModeH5Activity, RepaymentModel>> baseMembersInjector;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public RepayPresenterMembersInjector(
      MembersInjector<RxPresenter<RepayModeH5Activity, RepaymentModel>> baseMembersInjector,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    assert baseMembersInjector != null;
    this.baseMembersInjector = baseMembersInjector;
    assert preferencesHelperProvider != null;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public void injectMembers(RepayPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base fields are filled before the subclass field, following the order of the class
    // hierarchy.
    baseMembersInjector.injectMembers(instance);
    // get is called on every injection, so whether presenters share one PreferencesHelper depends
    // on the provider's binding.
    instance.preferencesHelper = preferencesHelperProvider.get();
  }

  public static MembersInjector<RepayPresenter> create(
      MembersInjector<RxPresenter<RepayModeH5Activity, RepaymentModel>> baseMembersInjector,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new RepayPresenterMembersInjector(baseMembersInjector, preferencesHelperProvider);
  }
}
