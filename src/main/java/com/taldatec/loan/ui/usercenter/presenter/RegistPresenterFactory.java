/*
 * Dagger provider for RegistPresenter. Each get() call constructs a new presenter and runs
 * membersInjector on it before returning it, and the static create method wraps a given injector
 * in this factory.
 */
package com.taldatec.loan.ui.usercenter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * The factory for {@link RegistPresenter}.
 */
public final class RegistPresenterFactory implements Factory {
    private final MembersInjector<RegistPresenter> membersInjector;

    public RegistPresenterFactory(MembersInjector<RegistPresenter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public RegistPresenter get() {
        RegistPresenter presenter = new RegistPresenter();
        membersInjector.injectMembers(presenter);
        return presenter;
    }

    public static Factory<RegistPresenter> create(MembersInjector<RegistPresenter> membersInjector) {
        return new RegistPresenterFactory(membersInjector);
    }
}
