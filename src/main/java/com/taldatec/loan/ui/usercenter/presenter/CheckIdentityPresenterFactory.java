/*
 * Dagger Factory that, on each get(), builds a new CheckIdentityPresenter and runs the members
 * injector on it before returning it.
 */
package com.taldatec.loan.ui.usercenter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CheckIdentityPresenterFactory implements Factory<CheckIdentityPresenter> {
    private final MembersInjector<CheckIdentityPresenter> membersInjector;

    public CheckIdentityPresenterFactory(MembersInjector<CheckIdentityPresenter> membersInjector) {
        // This assert only runs when Java assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public CheckIdentityPresenter get() {
        CheckIdentityPresenter instance = new CheckIdentityPresenter();
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<CheckIdentityPresenter> create(MembersInjector<CheckIdentityPresenter> membersInjector){
        return new CheckIdentityPresenterFactory(membersInjector);
    }
}
