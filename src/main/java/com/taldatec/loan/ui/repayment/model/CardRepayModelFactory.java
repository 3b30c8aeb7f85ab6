/*
 * A Dagger factory that makes a new CardRepayModel on every get(). It passes the provided activity
 * to the constructor, then runs the members injector to fill the injected fields. create() is the
 * static entry point and takes the same two dependencies.
 */
package com.taldatec.loan.ui.repayment.model;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CardRepayModelFactory implements Factory<CardRepayModel> {
    private final MembersInjector<CardRepayModel> membersInjector;
    private final Provider<RxAppCompatActivity> activityProvider;

    public CardRepayModelFactory(MembersInjector<CardRepayModel> membersInjector, Provider<RxAppCompatActivity> activityProvider) {
        // Java assert statements run only when assertions are enabled; otherwise a null argument
        // passes here unnoticed.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
    }

    @Override
    public CardRepayModel get() {
        return createInstance();
    }

    public CardRepayModel createInstance() {
        CardRepayModel instance  = new CardRepayModel(activityProvider.get());
        // Must follow construction; until it runs, apiService is null.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<CardRepayModel> create(MembersInjector<CardRepayModel> membersInjector, Provider<RxAppCompatActivity> activityProvider) {
        return new CardRepayModelFactory(membersInjector, activityProvider);
    }
}
