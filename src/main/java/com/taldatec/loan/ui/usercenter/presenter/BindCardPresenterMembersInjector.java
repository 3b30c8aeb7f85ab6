/*
 * Performs field injection on BindCardPresenter2. It first delegates to the injector for the
 * RxPresenter base type, then assigns a PreferencesHelper from its provider to the presenter's
 * preferencesHelper field. A factory such as BindCardPresenterFactory runs it right after
 * construction.
 */
package com.taldatec.loan.ui.usercenter.presenter;

import com.taldatec.loan.base.RxPresenter;
import com.taldatec.loan.ui.usercenter.fragment.BindCardFragment;
import com.taldatec.loan.ui.usercenter.model.BindCardFragmentModel;
import com.taldatec.loan.utils.prefs.PreferencesHelper;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class BindCardPresenterMembersInjector  implements MembersInjector<BindCardPresenter2> {
    private final MembersInjector<RxPresenter<BindCardFragment, BindCardFragmentModel>> membersInjector;
    private final Provider<PreferencesHelper> preferencesProvider;

    public BindCardPresenterMembersInjector(MembersInjector<RxPresenter<BindCardFragment, BindCardFragmentModel>> membersInjector,
                                            Provider<PreferencesHelper> preferencesProvider) {

        // These asserts only run when Java assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;

        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public void injectMembers(BindCardPresenter2 instance) {
        injectPresenter(instance);
    }

    public void injectPresenter(BindCardPresenter2 instance) {
        // A null instance is rejected before either injector or provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-class members are injected before the subclass field. preferencesProvider.get() is
        // called on every injection, so whether presenters share one helper depends on how the
        // provider is scoped.
        membersInjector.injectMembers(instance);
        instance.preferencesHelper = preferencesProvider.get();
    }

    public static MembersInjector<BindCardPresenter2> create(MembersInjector<RxPresenter<BindCardFragment, BindCardFragmentModel>> membersInjector,
                                               Provider<PreferencesHelper> preferencesProvider) {
        return new BindCardPresenterMembersInjector(membersInjector,preferencesProvider);
    }
}
