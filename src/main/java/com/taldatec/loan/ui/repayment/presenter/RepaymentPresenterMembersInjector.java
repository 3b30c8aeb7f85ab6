/*
 * Fills RepaymentPresenter's injected fields after construction: first the base-class members
 * through the RxPresenter injector, then the preferences helper from its provider.
 */
package com.taldatec.loan.ui.repayment.presenter;

import com.taldatec.loan.base.RxPresenter;
import com.taldatec.loan.ui.repayment.fragment.RepaymentNewFragment;
import com.taldatec.loan.ui.repayment.model.RepaymentModel;
import com.taldatec.loan.utils.prefs.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RepaymentPresenterMembersInjector implements MembersInjector {

  private final MembersInjector<RxPresenter<RepaymentNewFragment,RepaymentModel>>
      superMembersInjector;

  private final Provider<PreferencesHelper> preferencesProvider;

  @Override
  public void injectMembers(Object instance) {
    // The raw MembersInjector signature accepts any object, so anything other than a
    // RepaymentPresenter fails this cast with ClassCastException.
    this.injectFields((RepaymentPresenter) instance);
  }
  public RepaymentPresenterMembersInjector(
      MembersInjector<RxPresenter<RepaymentNewFragment,
              RepaymentModel>>
          superMembersInjector,
      Provider<PreferencesHelper> preferencesProvider) {
    // These checks run only with assertions enabled; otherwise a null argument surfaces later,
    // during injection.
    assert superMembersInjector != null;
    this.superMembersInjector = superMembersInjector;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }


  /**
   * A null instance is rejected with an explicit NullPointerException before any provider is
   * called. The base injector runs first, so superclass state exists before the subclass field is
   * set.
   */
  public void injectFields(RepaymentPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    superMembersInjector.injectMembers(instance);
    instance.preferences = preferencesProvider.get();
  }

  public static MembersInjector<RepaymentPresenter> create(
      MembersInjector<RxPresenter<RepaymentNewFragment,
              RepaymentModel>>
          superMembersInjector,
      Provider<PreferencesHelper> preferencesProvider) {
    return new RepaymentPresenterMembersInjector(superMembersInjector, preferencesProvider);
  }


}
