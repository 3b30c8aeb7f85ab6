/*
 * Dagger Factory for BindCardPresenter. Each get() passes the RxAppCompatActivity that the
 * provider returns at that moment to the constructor, then runs the members injector before
 * returning the instance.
 */
package com.taldatec.loan.ui.usercenter.presenter;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class UserCenterPresenterFactory2 implements Factory<BindCardPresenter> {
    private final MembersInjector<BindCardPresenter> membersInjector;

    private final Provider<RxAppCompatActivity> activityProvider;

    public UserCenterPresenterFactory2(
            MembersInjector<BindCardPresenter> membersInjector,
            Provider<RxAppCompatActivity> activityProvider) {
       // These asserts only run when Java assertions are enabled. Otherwise a null argument is
       // stored and fails later, inside get().
       assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
    }

    @Override
    public BindCardPresenter get() {
        // The activity is fetched from the provider on every call rather than held by the factory.
        BindCardPresenter instance = new BindCardPresenter(activityProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<BindCardPresenter> create(
            MembersInjector<BindCardPresenter> membersInjector,
            Provider<RxAppCompatActivity> activityProvider) {
        return new UserCenterPresenterFactory2(membersInjector, activityProvider);
    }
}
