/*
 * Injects an AuthenticationPresenter's fields for Dagger. It runs the injector for the RxPresenter
 * superclass first and then sets the presenter's spHelper from its provider. Each call to
 * injectMembers takes a fresh get() from the provider, so whether instances are shared depends on
 * how the provider is scoped.
 */
package com.taldatec.loan.ui.usercenter.presenter;

import com.taldatec.loan.base.RxPresenter;
import com.taldatec.loan.ui.usercenter.activity.AuthenticationActivity;
import com.taldatec.loan.ui.usercenter.model.AuthenticationModel;
import com.taldatec.loan.utils.prefs.NoClearSPHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthenticationPresenter_MembersInjector
    implements MembersInjector<AuthenticationPresenter> {
  private final MembersInjector<RxPresenter<AuthenticationActivity, AuthenticationModel>>
      membersInjector;

  private final Provider<NoClearSPHelper> spHelperProvider;

  public AuthenticationPresenter_MembersInjector(
      MembersInjector<RxPresenter<AuthenticationActivity, AuthenticationModel>> membersInjector,
      Provider<NoClearSPHelper> spHelperProvider) {
    // The assert null checks run only when the JVM has assertions enabled. Otherwise a null
    // argument is stored as is and fails later, inside injectMembers.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert spHelperProvider != null;
    this.spHelperProvider = spHelperProvider;
  }

  @Override
  public void injectMembers(AuthenticationPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass members are injected before spHelper, so anything the RxPresenter injector
    // sets is already in place when the subclass field is assigned.
    membersInjector.injectMembers(instance);
    instance.spHelper = spHelperProvider.get();
  }

  public static MembersInjector<AuthenticationPresenter> create(
      MembersInjector<RxPresenter<AuthenticationActivity, AuthenticationModel>> membersInjector,
      Provider<NoClearSPHelper> spHelperProvider) {
    return new AuthenticationPresenter_MembersInjector(membersInjector, spHelperProvider);
  }
}
