/*
 * Dagger Factory that, on each get(), builds a new CardRepayPresenter with its no-argument
 * constructor and runs the members injector on it before returning it.
 */
package com.taldatec.loan.ui.usercenter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CardRepayPresenterFactory  implements Factory<CardRepayPresenter> {
    private final MembersInjector<CardRepayPresenter> membersInjector;

    public CardRepayPresenterFactory(MembersInjector<CardRepayPresenter> membersInjector) {
        // This assert only runs when Java assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public CardRepayPresenter get() {
        CardRepayPresenter instance = new CardRepayPresenter();
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<CardRepayPresenter> create(MembersInjector<CardRepayPresenter> membersInjector){
        return new CardRepayPresenterFactory(membersInjector);
    }

}
