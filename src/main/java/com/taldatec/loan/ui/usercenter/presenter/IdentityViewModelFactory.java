/*
 * Dagger factory that creates an IdentityPresenter with its no-argument constructor, then applies
 * the members injector, returning a new presenter on every get().
 */
package com.taldatec.loan.ui.usercenter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class IdentityViewModelFactory implements Factory {
    private final MembersInjector<IdentityPresenter> identityPresenterMembersInjector;

    public IdentityViewModelFactory(MembersInjector<IdentityPresenter> membersInjector) {
        super();
        // Checked only when assertions are enabled.
        assert membersInjector != null;
        this.identityPresenterMembersInjector = membersInjector;
    }

    @Override
    public Object get() {
        return this.createInstance();
    }

    /**
     * The typed createInstance saves callers the cast from the Object that get() returns.
     */
    public IdentityPresenter createInstance() {
        IdentityPresenter presenter = new IdentityPresenter();
        this.identityPresenterMembersInjector.injectMembers(presenter);
        return presenter;
    }

    public static Factory<IdentityPresenter> create(MembersInjector<IdentityPresenter> membersInjector) {
        return new IdentityViewModelFactory(membersInjector);
    }
}
