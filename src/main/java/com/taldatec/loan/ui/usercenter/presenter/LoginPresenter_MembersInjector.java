/*
 * Fills the injected fields of a LoginPresenter. It first delegates to the MembersInjector for its
 * RxPresenter base, then sets preferencesHelper from the provider. Both collaborators are stored
 * at construction, with asserts that check for null only when assertions are enabled.
 */
package com.taldatec.loan.ui.usercenter.presenter;

import com.taldatec.loan.base.RxPresenter;
import com.taldatec.loan.ui.usercenter.activity.LoginActivity;
import com.taldatec.loan.ui.usercenter.model.LoginModel;
import com.taldatec.loan.utils.prefs.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  private final MembersInjector<RxPresenter<LoginActivity, LoginModel>> membersInjector;
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public LoginPresenter_MembersInjector(
      MembersInjector<RxPresenter<LoginActivity, LoginModel>> membersInjector,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert preferencesHelperProvider != null;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    // A null instance is rejected with NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are injected before the subclass field. The helper is whatever the
    // provider's get() returns at this moment, taken once per injected presenter.
    membersInjector.injectMembers(instance);
    instance.preferencesHelper = preferencesHelperProvider.get();
  }

  public static MembersInjector<LoginPresenter> create(
        MembersInjector<RxPresenter<LoginActivity, LoginModel>> membersInjector,
        Provider<PreferencesHelper> preferencesHelperProvider) {
    return new LoginPresenter_MembersInjector(membersInjector, preferencesHelperProvider);
  }
}
