/*
 * Fills the injected fields of an AuthenticationActivity for Dagger. injectMembers first hands the
 * instance to the injector for its BaseActivity<AuthenticationPresenter> superclass, then sets
 * spHelper from the provider, asking it once per injection. create builds the same object as the
 * constructor.
 */
package com.taldatec.loan.ui.usercenter.activity;

import com.taldatec.loan.base.BaseActivity;
import com.taldatec.loan.ui.usercenter.presenter.AuthenticationPresenter;
import com.taldatec.loan.utils.prefs.NoClearSPHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthenticationActivity_MembersInjector implements MembersInjector<AuthenticationActivity> {
  private final MembersInjector<BaseActivity<AuthenticationPresenter>> parentInjector;
  private final Provider<NoClearSPHelper> noClearSPHelperProvider;

  public AuthenticationActivity_MembersInjector(
      MembersInjector<BaseActivity<AuthenticationPresenter>> parentInjector, Provider<NoClearSPHelper> noClearSPHelperProvider) {
    // Java assert only runs when assertions are enabled, so otherwise a null injector or provider
    // is accepted here and only fails inside injectMembers.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert noClearSPHelperProvider != null;
    this.noClearSPHelperProvider = noClearSPHelperProvider;
  }

  @Override
  public void injectMembers(AuthenticationActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are injected first, so they are set before spHelper is.
    parentInjector.injectMembers(instance);
    instance.spHelper = noClearSPHelperProvider.get();
  }

  public static MembersInjector<AuthenticationActivity> create(
      MembersInjector<BaseActivity<AuthenticationPresenter>> parentInjector, Provider<NoClearSPHelper> noClearSPHelperProvider) {
      return new AuthenticationActivity_MembersInjector(parentInjector, noClearSPHelperProvider);
  }
}
