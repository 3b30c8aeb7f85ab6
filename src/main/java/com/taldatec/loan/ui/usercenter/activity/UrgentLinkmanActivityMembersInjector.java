/*
 * Dagger injector for UrgentLinkmanActivity: it first delegates to the injector for
 * BaseActivity<UrgentLinkmanPresenter>, then sets the activity's own noClearSpHelper field from a
 * provider. It is built through create and reused for each instance it injects.
 */
package com.taldatec.loan.ui.usercenter.activity;

import com.taldatec.loan.base.BaseActivity;
import com.taldatec.loan.ui.usercenter.presenter.UrgentLinkmanPresenter;
import com.taldatec.loan.utils.prefs.NoClearSPHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UrgentLinkmanActivityMembersInjector implements MembersInjector<UrgentLinkmanActivity> {
  private final MembersInjector<BaseActivity<UrgentLinkmanPresenter>>
      superMembersInjector;

  private final Provider<NoClearSPHelper> noClearSPHelperProvider;

  public UrgentLinkmanActivityMembersInjector(
      MembersInjector<BaseActivity<UrgentLinkmanPresenter>>
          superMembersInjector,
      Provider<NoClearSPHelper> noClearSPHelperProvider) {
    // These asserts run only when Java assertions are enabled. Otherwise a null argument is stored
    // and fails later, inside injectMembers.
    assert superMembersInjector != null;
    this.superMembersInjector = superMembersInjector;
    assert noClearSPHelperProvider != null;
    this.noClearSPHelperProvider = noClearSPHelperProvider;
  }

  @Override
  public void injectMembers(UrgentLinkmanActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected first, so fields from BaseActivity are set before the
    // subclass field.
    superMembersInjector.injectMembers(instance);
    // get() is called on every injection, so each activity receives whatever the provider returns
    // at that moment.
    instance.noClearSpHelper = noClearSPHelperProvider.get();
  }

  public static MembersInjector<UrgentLinkmanActivity> create(
      MembersInjector<BaseActivity<UrgentLinkmanPresenter>>
          superMembersInjector,
      Provider<NoClearSPHelper> noClearSPHelperProvider) {
    return new UrgentLinkmanActivityMembersInjector(
        superMembersInjector, noClearSPHelperProvider);
  }
}
