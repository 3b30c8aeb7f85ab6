/*
 * Performs field injection on CardRepayPresenter. It first runs the injector for the
 * RxPresenter<CardRepayActivity, BindCardModel2> base type, then sets preferencesHelper from the
 * provider. CardRepayPresenterFactory-style factories call it right after construction.
 */
package com.taldatec.loan.ui.usercenter.presenter;

import com.taldatec.loan.base.RxPresenter;
import com.taldatec.loan.ui.usercenter.activity.CardRepayActivity;
import com.taldatec.loan.ui.usercenter.model.BindCardModel2;
import com.taldatec.loan.utils.prefs.PreferencesHelper;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CardRepayPresenterMembersInjector implements MembersInjector<CardRepayPresenter> {
    private final MembersInjector<RxPresenter<CardRepayActivity, BindCardModel2>> membersInjector;
    private final Provider<PreferencesHelper> preferencesProvider;

    public CardRepayPresenterMembersInjector(
            MembersInjector<RxPresenter<CardRepayActivity, BindCardModel2>> membersInjector,
            Provider<PreferencesHelper> preferencesProvider) {
        // These asserts only run when Java assertions are enabled, so without them a null is
        // stored and fails at first injection.
        assert membersInjector != null;
        this.membersInjector = membersInjector;

        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public void injectMembers(CardRepayPresenter instance) {
        injectPresenter(instance);
    }

    public void injectPresenter(CardRepayPresenter instance) {
        // A null instance is rejected before anything is injected.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-class members go first, then the subclass field. The provider is asked again for
        // every instance.
        membersInjector.injectMembers(instance);
        instance.preferencesHelper = preferencesProvider.get();
    }

    public static MembersInjector<CardRepayPresenter> create(
            MembersInjector<RxPresenter<CardRepayActivity, BindCardModel2>> membersInjector,
            Provider<PreferencesHelper> preferencesProvider) {
        return new CardRepayPresenterMembersInjector(membersInjector,preferencesProvider);
    }
}
