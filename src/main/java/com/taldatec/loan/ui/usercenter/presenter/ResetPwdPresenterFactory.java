/*
 * get() builds a ResetPwdPresenter with its no-argument constructor and runs membersInjector on
 * it, so every call returns a new, injected instance; the static create() wraps a given injector
 * in this factory.
 */
package com.taldatec.loan.ui.usercenter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * The factory for {@link ResetPwdPresenter}.
 */
public final class ResetPwdPresenterFactory implements Factory {
    private final MembersInjector<ResetPwdPresenter> membersInjector;

    public ResetPwdPresenterFactory(MembersInjector<ResetPwdPresenter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public ResetPwdPresenter get() {
        ResetPwdPresenter presenter = new ResetPwdPresenter();
        membersInjector.injectMembers(presenter);
        return presenter;
    }

    public static Factory<ResetPwdPresenter> create(MembersInjector<ResetPwdPresenter> membersInjector) {
        return new ResetPwdPresenterFactory(membersInjector);
    }
}
