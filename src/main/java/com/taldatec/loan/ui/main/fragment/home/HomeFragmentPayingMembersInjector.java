/*
 * Injects the paying fragment: it runs the base fragment's injector first, then sets spHelper from
 * a provider.
 */
package com.taldatec.loan.ui.main.fragment.home;

import com.taldatec.loan.base.BaseFragment;
import com.taldatec.loan.ui.main.presenter.HomePayingPresenter;
import com.taldatec.loan.utils.prefs.NoClearSPHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragmentPayingMembersInjector implements MembersInjector<HomeFragmentPaying> {
    private final MembersInjector<BaseFragment<HomePayingPresenter>> membersInjector;
    private final Provider<NoClearSPHelper> noClearSPHelperProvider;

    public HomeFragmentPayingMembersInjector(MembersInjector<BaseFragment<HomePayingPresenter>> membersInjector, Provider<NoClearSPHelper> noClearSPHelperProvider) {
        // These asserts check only when Java assertions are enabled; otherwise a null argument is
        // stored unchecked.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert noClearSPHelperProvider != null;
        this.noClearSPHelperProvider = noClearSPHelperProvider;
    }

    @Override
    public void injectMembers(HomeFragmentPaying instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Base-class members go in before the subclass field, and the provider is queried on
            // every injection, so whether instances share one helper depends on what the provider
            // returns.
            this.membersInjector.injectMembers(instance);
            instance.spHelper = noClearSPHelperProvider.get();
        }
    }

    public static MembersInjector<HomeFragmentPaying> create(MembersInjector<BaseFragment<HomePayingPresenter>> membersInjector, Provider<NoClearSPHelper> noClearSPHelperProvider) {
        return new HomeFragmentPayingMembersInjector(membersInjector, noClearSPHelperProvider);
    }
}
