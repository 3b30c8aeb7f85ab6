/*
 * Dagger Factory for BindCardPresenter2. Each get() builds a new presenter from the RxFragment
 * returned by the provider at that moment, then runs the members injector so its fields are filled
 * before the instance is returned.
 */
package com.taldatec.loan.ui.usercenter.presenter;

import com.trello.rxlifecycle2.components.support.RxFragment;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BindCardPresenterFactory  implements Factory<BindCardPresenter2> {
    private final MembersInjector<BindCardPresenter2> membersInjector;

    private final Provider<RxFragment> fragmentProvider;

    public BindCardPresenterFactory(MembersInjector<BindCardPresenter2> membersInjector,
                                    Provider<RxFragment> fragmentProvider) {
        // These asserts only run when Java assertions are enabled. Otherwise a null argument is
        // stored and fails later, inside get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert fragmentProvider != null;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public BindCardPresenter2 get() {
        BindCardPresenter2 instance = new BindCardPresenter2(fragmentProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<BindCardPresenter2> create(
            MembersInjector<BindCardPresenter2> membersInjector,
            Provider<RxFragment> fragmentProvider) {
        return new BindCardPresenterFactory(membersInjector,fragmentProvider);
    }
}
