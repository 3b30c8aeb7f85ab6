/*
 * Injects the loan fragment: the base fragment injector runs first, then spHelper is filled from
 * its provider; create builds the injector from those two.
 */
package com.taldatec.loan.ui.main.fragment.home;

import com.taldatec.loan.base.BaseFragment;
import com.taldatec.loan.ui.main.presenter.HomeLoanPresenter;
import com.taldatec.loan.utils.prefs.NoClearSPHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeLoanFragmentMembersInjector implements MembersInjector<HomeLoanFragment> {
    private final MembersInjector<BaseFragment<HomeLoanPresenter>> membersInjector;
    private final Provider<NoClearSPHelper> noClearSPHelperProvider;

    public HomeLoanFragmentMembersInjector(MembersInjector<BaseFragment<HomeLoanPresenter>> membersInjector, Provider<NoClearSPHelper> noClearSPHelperProvider) {
        // Only checked when Java assertions are on; otherwise a null dependency is stored
        // unchecked.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert noClearSPHelperProvider != null;
        this.noClearSPHelperProvider = noClearSPHelperProvider;
    }

    @Override
    public void injectMembers(HomeLoanFragment instance) {
        // A null instance throws NullPointerException before any dependency is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            this.membersInjector.injectMembers(instance);
            // get is called on each injection, so two fragments share one helper only if the
            // provider returns the same instance.
            instance.spHelper = noClearSPHelperProvider.get();
        }
    }

    public static MembersInjector<HomeLoanFragment> create(MembersInjector<BaseFragment<HomeLoanPresenter>> membersInjector, Provider<NoClearSPHelper> noClearSPHelperProvider) {
        return new HomeLoanFragmentMembersInjector(membersInjector, noClearSPHelperProvider);
    }
}
