/*
 * Dagger members injector for MainActivity: each injectMembers call first runs the injector
 * supplied for the BaseActivity<MainPresenter> superclass, then fills the spHelper field from its
 * provider. Both collaborators are fixed at construction, either through the constructor or
 * through the static create factory.
 */
package com.taldatec.loan.ui.main.activity;

import com.taldatec.loan.base.BaseActivity;
import com.taldatec.loan.ui.main.presenter.MainPresenter;
import com.taldatec.loan.utils.prefs.NoClearSPHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final MembersInjector<BaseActivity<MainPresenter>> superMembersInjector;
  private final Provider<NoClearSPHelper> spHelperProvider;

  public MainActivity_MembersInjector(
      MembersInjector<BaseActivity<MainPresenter>> superMembersInjector,
      Provider<NoClearSPHelper> spHelperProvider) {
    assert superMembersInjector != null;
    this.superMembersInjector = superMembersInjector;
    assert spHelperProvider != null;
    this.spHelperProvider = spHelperProvider;
  }

  @Override
  public void injectMembers(MainActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are injected first, so whatever BaseActivity receives is in place before
    // the subclass field. provider.get() is called on every injection; whether it returns a shared
    // instance depends on the provider.
    superMembersInjector.injectMembers(instance);
    instance.spHelper = spHelperProvider.get();
  }

  public static MembersInjector<MainActivity> create(
      MembersInjector<BaseActivity<MainPresenter>> superMembersInjector,
      Provider<NoClearSPHelper> spHelperProvider) {
    return new MainActivity_MembersInjector(superMembersInjector, spHelperProvider);
  }
}
