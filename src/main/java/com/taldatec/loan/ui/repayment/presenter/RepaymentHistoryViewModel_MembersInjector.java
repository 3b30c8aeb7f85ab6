/*
 * Dagger members injector for RepaymentHistoryViewModel. The RxPresenter fields are set by the
 * supertype injector before this class's own preferences field is set from its provider. This
 * matches the order in which a subclass inherits its parent's state.
 */
package com.taldatec.loan.ui.repayment.presenter;

import com.taldatec.loan.base.RxPresenter;
import com.taldatec.loan.ui.repayment.fragment.RepaymentHistoryFragment;
import com.taldatec.loan.ui.repayment.model.HistoryModel;
import com.taldatec.loan.utils.prefs.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills RepaymentHistoryViewModel: the RxPresenter model first, then preferences.
 */
public final class RepaymentHistoryViewModel_MembersInjector
    implements MembersInjector<RepaymentHistoryViewModel> {
  /**
   * Handles the fields declared in RxPresenter, such as the model that loadHistory uses.
   */
  private final MembersInjector<RxPresenter<RepaymentHistoryFragment, HistoryModel>>
      supertypeInjector;
  /**
   * get() is called once per injection. Whether it returns a shared helper depends on how the
   * provider is bound.
   */
  private final Provider<PreferencesHelper> preferencesProvider;

  public RepaymentHistoryViewModel_MembersInjector(
      MembersInjector<RxPresenter<RepaymentHistoryFragment, HistoryModel>> supertypeInjector,
      Provider<PreferencesHelper> preferencesProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public void injectMembers(RepaymentHistoryViewModel instance) {
    // A null target fails at once with a NullPointerException instead of silently skipping
    // injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Assigned directly, which is why the preferences field must not be private.
    instance.preferences = preferencesProvider.get();
  }

  public static MembersInjector<RepaymentHistoryViewModel> create(
      MembersInjector<RxPresenter<RepaymentHistoryFragment, HistoryModel>> supertypeInjector,
      Provider<PreferencesHelper> preferencesProvider) {
    return new RepaymentHistoryViewModel_MembersInjector(supertypeInjector, preferencesProvider);
  }
}
