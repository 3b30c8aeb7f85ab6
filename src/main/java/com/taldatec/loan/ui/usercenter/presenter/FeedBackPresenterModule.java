/*
 * Dagger factory for FeedBackPresenter. Each get() builds a new presenter with its no-argument
 * constructor and runs the members injector on it before returning it.
 */
package com.taldatec.loan.ui.usercenter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class FeedBackPresenterModule implements Factory {
    private final MembersInjector<FeedBackPresenter> feedBackPresenterMembersInjector;

    public FeedBackPresenterModule(MembersInjector<FeedBackPresenter> membersInjector) {
        super();
        // Enforced only when assertions are enabled.
        assert membersInjector != null;
        this.feedBackPresenterMembersInjector = membersInjector;
    }

    @Override
    public Object get() {
        return this.createInstance();
    }

    /**
     * Injection must come after construction because the injector fills fields on an existing
     * object. The typed return saves callers the cast that get()'s Object result would need.
     */
    public FeedBackPresenter createInstance() {
        FeedBackPresenter presenter = new FeedBackPresenter();
        this.feedBackPresenterMembersInjector.injectMembers(presenter);
        return presenter;
    }

    public static Factory<FeedBackPresenter> create(MembersInjector<FeedBackPresenter> membersInjector) {
        return new FeedBackPresenterModule(membersInjector);
    }
}
