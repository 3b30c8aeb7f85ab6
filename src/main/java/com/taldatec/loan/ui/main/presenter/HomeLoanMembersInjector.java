/*
 * Fills the injected fields of a HomeLoanPresenter. injectFields first hands the instance to the
 * injector for the RxPresenter base type so the base fields are set, then assigns spHelper from
 * its provider, fetching it anew on every injection. A null instance throws NullPointerException
 * before any field is touched.
 */
package com.taldatec.loan.ui.main.presenter;

import com.taldatec.loan.base.RxPresenter;
import com.taldatec.loan.ui.main.fragment.home.HomeLoanFragment;
import com.taldatec.loan.ui.main.model.MainDataModel;
import com.taldatec.loan.utils.prefs.NoClearSPHelper;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class HomeLoanMembersInjector implements MembersInjector<HomeLoanPresenter> {
  private final MembersInjector<RxPresenter<HomeLoanFragment,MainDataModel>> membersInjector;

  private final Provider<NoClearSPHelper> spHelperProvider;

  /**
   * The null checks on both arguments are asserts, so they take effect only when assertions are
   * enabled; otherwise a null argument surfaces later in injectFields.
   */
  public HomeLoanMembersInjector(MembersInjector<RxPresenter<HomeLoanFragment,MainDataModel>> membersInjector, Provider<NoClearSPHelper> spHelperProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert spHelperProvider != null;
    this.spHelperProvider = spHelperProvider;
  }

  @Override
  public void injectMembers(HomeLoanPresenter instance) {
    injectFields(instance);
  }

  public void injectFields(HomeLoanPresenter instance){
    if(instance == null){
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    membersInjector.injectMembers(instance);
    instance.spHelper = spHelperProvider.get();
  }

  public static MembersInjector<HomeLoanPresenter> create(MembersInjector<RxPresenter<HomeLoanFragment,MainDataModel>> membersInjector, Provider<NoClearSPHelper> spHelperProvider) {
    return new HomeLoanMembersInjector(membersInjector, spHelperProvider);
  }
}
