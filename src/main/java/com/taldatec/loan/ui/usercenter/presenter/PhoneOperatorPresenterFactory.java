/*
 * Dagger provider for PhoneOperatorPresenter. get() builds a new presenter with the no-argument
 * constructor on every call and has membersInjector fill its injected members before returning it,
 * so each call yields a separate instance.
 */
package com.taldatec.loan.ui.usercenter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PhoneOperatorPresenterFactory implements Factory {
    private final MembersInjector<PhoneOperatorPresenter> membersInjector;

    public PhoneOperatorPresenterFactory(MembersInjector<PhoneOperatorPresenter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public PhoneOperatorPresenter get() {
        PhoneOperatorPresenter presenter = new PhoneOperatorPresenter();
        membersInjector.injectMembers(presenter);
        return presenter;
    }

    public static Factory<PhoneOperatorPresenter> create(MembersInjector<PhoneOperatorPresenter> membersInjector) {
        return new PhoneOperatorPresenterFactory(membersInjector);
    }
}
