/*
 * Fills a ConfirmBusinessPwdActivity's injected members for Dagger. injectActivity first delegates
 * to the injector for the BaseActivity parent, then sets preferencesHelper from its provider. The
 * static create factory builds an instance from those two dependencies.
 */
package com.taldatec.loan.ui.usercenter.activity;

import com.taldatec.loan.base.BaseActivity;
import com.taldatec.loan.ui.usercenter.presenter.ConfirmBusinessPwdPresenter;
import com.taldatec.loan.utils.prefs.ImplPreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmBusinessPwdActivityMembersInjector implements MembersInjector {
  private final MembersInjector<BaseActivity<ConfirmBusinessPwdPresenter>> baseMembersInjector;
  private final Provider<ImplPreferencesHelper> preferencesHelperProvider;

  /**
   * The class implements the raw MembersInjector, so this accepts any Object and casts it. Passing
   * anything other than a ConfirmBusinessPwdActivity throws ClassCastException.
   */
  @Override
  public void injectMembers(Object activity) {
    injectActivity((ConfirmBusinessPwdActivity)activity);
  }
  public ConfirmBusinessPwdActivityMembersInjector(MembersInjector<BaseActivity<ConfirmBusinessPwdPresenter>> baseMembersInjector, Provider<ImplPreferencesHelper> preferencesHelperProvider) {  
    // These asserts run only when assertions are enabled; otherwise a null argument is stored and
    // fails later, during injection.
    assert baseMembersInjector != null;
    this.baseMembersInjector = baseMembersInjector;  
    assert preferencesHelperProvider != null;
    this.preferencesHelperProvider = preferencesHelperProvider;  
  }


  public void injectActivity(ConfirmBusinessPwdActivity activity) {
    if (activity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base members are injected before preferencesHelper, so parent-class fields are filled first.
    baseMembersInjector.injectMembers(activity);
    // get is called on every injection, and whether it returns a shared instance depends on how
    // the provider is bound.
    activity.preferencesHelper = preferencesHelperProvider.get();
  }

  public static MembersInjector<ConfirmBusinessPwdActivity> create(MembersInjector<BaseActivity<ConfirmBusinessPwdPresenter>> baseMembersInjector, Provider<ImplPreferencesHelper> preferencesHelperProvider) {  
      return new ConfirmBusinessPwdActivityMembersInjector(baseMembersInjector, preferencesHelperProvider);
  }
}
