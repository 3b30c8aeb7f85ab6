/*
 * Injects a CreditFragment. It first hands the instance to the injector for its
 * BaseFragment<CreditPresenter> supertype, then sets spHelper from the NoClearSPHelper provider.
 * provider.get() is called anew on every injection. create is a static factory that only calls the
 * constructor.
 */
package com.taldatec.loan.ui.usercenter.fragment;

import com.taldatec.loan.base.BaseFragment;
import com.taldatec.loan.ui.usercenter.presenter.CreditPresenter;
import com.taldatec.loan.utils.prefs.NoClearSPHelper;

import javax.inject.Provider;

public final class CreditFragmentMembersInjector implements dagger.MembersInjector<CreditFragment> {
  private final dagger.MembersInjector<BaseFragment<CreditPresenter>> membersInjector;
  private final Provider<NoClearSPHelper> noClearSPHelperProvider;

  public CreditFragmentMembersInjector(
      dagger.MembersInjector<BaseFragment<CreditPresenter>> membersInjector,
      Provider<NoClearSPHelper> noClearSPHelperProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert noClearSPHelperProvider != null;
    this.noClearSPHelperProvider = noClearSPHelperProvider;
  }

  @Override
  public void injectMembers(CreditFragment instance) {
    // A null instance is rejected explicitly, before it reaches the supertype injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields are injected before this class assigns its own spHelper field.
    membersInjector.injectMembers(instance);
    instance.spHelper = noClearSPHelperProvider.get();
  }

  public static dagger.MembersInjector<CreditFragment> create(
      dagger.MembersInjector<BaseFragment<CreditPresenter>> membersInjector,
      Provider<NoClearSPHelper> noClearSPHelperProvider) {
    return new CreditFragmentMembersInjector(
        membersInjector, noClearSPHelperProvider);
  }
}
