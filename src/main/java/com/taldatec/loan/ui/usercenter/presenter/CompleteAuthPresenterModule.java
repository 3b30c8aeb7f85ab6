/*
 * Dagger factory that builds a CompleteAuthPresenter2 and runs its members injector on it, so any
 * injected fields are set before the presenter is handed out.
 */
package com.taldatec.loan.ui.usercenter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CompleteAuthPresenterModule implements Factory {
    private final MembersInjector<CompleteAuthPresenter2> completeAuthPresenterMembersInjector;

    public CompleteAuthPresenterModule(MembersInjector<CompleteAuthPresenter2> membersInjector) {
        super();
        // The assert runs only when assertions are enabled at runtime.
        assert membersInjector != null;
        this.completeAuthPresenterMembersInjector = membersInjector;
    }

    @Override
    public Object get() {
        return this.createInstance();
    }

    /**
     * Builds and injects a new presenter on each call, so every get() returns a new instance.
     */
    public CompleteAuthPresenter2 createInstance() {
        CompleteAuthPresenter2 presenter = new CompleteAuthPresenter2();
        this.completeAuthPresenterMembersInjector.injectMembers(presenter);
        return presenter;
    }

    public static Factory<CompleteAuthPresenter2> create(MembersInjector<CompleteAuthPresenter2> membersInjector) {
        return new CompleteAuthPresenterModule(membersInjector);
    }
}
