/*
 * Injector that UserCenterPresenter_Factory runs on each presenter it builds. It first hands the
 * inherited fields to the RxPresenter injector, then sets the one field the subclass declares.
 */
package com.taldatec.loan.ui.usercenter.presenter;

import com.taldatec.loan.base.RxPresenter;
import com.taldatec.loan.ui.usercenter.fragment.UserCenterFragment;
import com.taldatec.loan.ui.usercenter.model.AccountInfoModel;
import com.taldatec.loan.utils.prefs.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills a UserCenterPresenter in two steps: the RxPresenter fields through the parent injector,
 * then preferencesHelper from its provider.
 */
public final class UserCenterPresenter_MembersInjector
    implements MembersInjector<UserCenterPresenter> {
  /**
   * Injector for the RxPresenter<UserCenterFragment, AccountInfoModel> base, so this class only
   * has to set its own field.
   */
  private final MembersInjector<RxPresenter<UserCenterFragment, AccountInfoModel>> membersInjector;
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public UserCenterPresenter_MembersInjector(
      MembersInjector<RxPresenter<UserCenterFragment, AccountInfoModel>> membersInjector,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null argument is stored
    // here and fails later, at injection.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert preferencesHelperProvider != null;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public void injectMembers(UserCenterPresenter instance) {
    // A null presenter fails here with a clear message instead of inside the parent injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    membersInjector.injectMembers(instance);
    // The provider is asked on every injection, so whether presenters share one PreferencesHelper
    // depends on how that provider is bound.
    instance.preferencesHelper = preferencesHelperProvider.get();
  }

  public static MembersInjector<UserCenterPresenter> create(
      MembersInjector<RxPresenter<UserCenterFragment, AccountInfoModel>> membersInjector,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new UserCenterPresenter_MembersInjector(membersInjector, preferencesHelperProvider);
  }
}
