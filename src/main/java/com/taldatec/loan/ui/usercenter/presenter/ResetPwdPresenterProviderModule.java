/*
 * Dagger factory whose product is a FirstLoanPresenter. get() builds one with the no-argument
 * constructor and runs the stored members injector on it, giving a new presenter for each call.
 */
package com.taldatec.loan.ui.usercenter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ResetPwdPresenterProviderModule implements Factory {
    private final MembersInjector<FirstLoanPresenter> firstLoanPresenterMembersInjector;

    public ResetPwdPresenterProviderModule(MembersInjector<FirstLoanPresenter> membersInjector) {
        super();
        // Enforced only when Java assertions are enabled.
        assert membersInjector != null;
        this.firstLoanPresenterMembersInjector = membersInjector;
    }

    @Override
    public Object get() {
        return this.createInstance();
    }

    /**
     * Returns the concrete type so callers need not cast the Object that get() returns.
     */
    public FirstLoanPresenter createInstance() {
        FirstLoanPresenter presenter = new FirstLoanPresenter();
        this.firstLoanPresenterMembersInjector.injectMembers(presenter);
        return presenter;
    }

    public static Factory<FirstLoanPresenter> create(MembersInjector<FirstLoanPresenter> membersInjector) {
        return new ResetPwdPresenterProviderModule(membersInjector);
    }
}
