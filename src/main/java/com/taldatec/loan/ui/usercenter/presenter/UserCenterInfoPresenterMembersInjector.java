/*
 * Sets UserCenterInfoPresenter's @Inject fields after the factory has constructed it. It runs the
 * injector for the RxPresenter base type first, then assigns preferencesHelper from its provider.
 * A null instance throws NullPointerException, and the constructor asserts only take effect when
 * assertions are enabled.
 */
package com.taldatec.loan.ui.usercenter.presenter;

import com.taldatec.loan.base.BaseActivity;
import com.taldatec.loan.base.RxPresenter;
import com.taldatec.loan.ui.usercenter.model.WorkInformationModel;
import com.taldatec.loan.utils.prefs.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserCenterInfoPresenterMembersInjector implements MembersInjector<UserCenterInfoPresenter> {
  private final MembersInjector<RxPresenter<BaseActivity, WorkInformationModel>> baseMembersInjector;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public UserCenterInfoPresenterMembersInjector(
      MembersInjector<RxPresenter<BaseActivity, WorkInformationModel>> baseMembersInjector,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    assert baseMembersInjector != null;
    this.baseMembersInjector = baseMembersInjector;
    assert preferencesHelperProvider != null;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public void injectMembers(UserCenterInfoPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled before the subclass field, so the base presenter is set up by
    // the time preferencesHelper is assigned.
    baseMembersInjector.injectMembers(instance);
    // The provider is asked again on every injection, so whether presenters share one instance
    // depends on its binding.
    instance.preferencesHelper = preferencesHelperProvider.get();
  }

  public static MembersInjector<UserCenterInfoPresenter> create(
      MembersInjector<RxPresenter<BaseActivity, WorkInformationModel>> baseMembersInjector,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new UserCenterInfoPresenterMembersInjector(baseMembersInjector, preferencesHelperProvider);
  }
}
