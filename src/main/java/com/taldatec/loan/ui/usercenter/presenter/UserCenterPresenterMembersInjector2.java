/*
 * Performs field injection on BindCardPresenter. It first runs the injector for the
 * RxPresenter<BaseActivity, BindCardModel> base type, then sets preferencesHelper from the
 * provider. UserCenterPresenterFactory2 runs a MembersInjector of this type after construction.
 */
package com.taldatec.loan.ui.usercenter.presenter;

import com.taldatec.loan.base.BaseActivity;
import com.taldatec.loan.base.RxPresenter;
import com.taldatec.loan.ui.usercenter.model.BindCardModel;
import com.taldatec.loan.utils.prefs.PreferencesHelper;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class UserCenterPresenterMembersInjector2  implements MembersInjector<BindCardPresenter> {
    private final MembersInjector<RxPresenter<BaseActivity, BindCardModel>> membersInjector;
    private final Provider<PreferencesHelper> preferencesProvider;

    public UserCenterPresenterMembersInjector2(
            MembersInjector<RxPresenter<BaseActivity, BindCardModel>> membersInjector,
            Provider<PreferencesHelper> preferencesProvider) {
        // These asserts only run when Java assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;

        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public void injectMembers(BindCardPresenter instance) {
        injectPresenter(instance);
    }

    public void injectPresenter(BindCardPresenter instance) {
        // A null instance is rejected before anything is injected.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-class members go first, then the subclass field. preferencesProvider.get() is
        // called on each injection, so sharing depends on the provider's scope.
        membersInjector.injectMembers(instance);
        instance.preferencesHelper = preferencesProvider.get();
    }

    public static MembersInjector<BindCardPresenter> create(
            MembersInjector<RxPresenter<BaseActivity, BindCardModel>> membersInjector,
            Provider<PreferencesHelper> preferencesProvider) {
        return new UserCenterPresenterMembersInjector2(membersInjector, preferencesProvider);
    }
}
