package com.taldatec.loan.ui.usercenter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Dagger Factory that, on each get(), builds a new CheckLoginPresenter and runs the members
 * injector on it before returning it.
 */
public final class CheckLoginPresenterFactory implements Factory<CheckLoginPresenter> {
    private final MembersInjector<CheckLoginPresenter> membersInjector;

    public CheckLoginPresenterFactory(MembersInjector<CheckLoginPresenter> membersInjector) {
        // This assert only runs when Java assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public CheckLoginPresenter get() {
        CheckLoginPresenter instance = new CheckLoginPresenter();
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<CheckLoginPresenter> create(MembersInjector<CheckLoginPresenter> membersInjector){
        return new CheckLoginPresenterFactory(membersInjector);
    }
}
