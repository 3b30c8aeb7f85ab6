/*
 * A Dagger factory that builds a new RepaymentModel on each get() from the provided RxFragment. It
 * then runs the members injector so that both API services are set before the model is returned.
 */
package com.taldatec.loan.ui.repayment.model;

import com.trello.rxlifecycle2.components.support.RxFragment;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class RepaymentModelFactory implements Factory<RepaymentModel> {
    private final MembersInjector<RepaymentModel> membersInjector;
    private final Provider<RxFragment> fragmentProvider;

    public RepaymentModelFactory(MembersInjector<RepaymentModel> membersInjector, Provider<RxFragment> fragmentProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert fragmentProvider != null;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public RepaymentModel get() {
        return createInstance();
    }

    public RepaymentModel createInstance() {
        // Construction must come before injection, since injection fills fields on this instance.
        RepaymentModel instance =new RepaymentModel(fragmentProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * The parameter named activityProvider is the fragment provider, stored as fragmentProvider.
     */
    public static Factory<RepaymentModel> create(MembersInjector<RepaymentModel> membersInjector, Provider<RxFragment> activityProvider) {
        return new RepaymentModelFactory(membersInjector, activityProvider);
    }
}
