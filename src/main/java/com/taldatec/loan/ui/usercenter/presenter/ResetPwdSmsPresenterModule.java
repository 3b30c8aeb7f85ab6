/*
 * Dagger factory whose product is a FlashSettingsPresenter. Each get() creates one through the
 * no-argument constructor and has the members injector fill it before returning it.
 */
package com.taldatec.loan.ui.usercenter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ResetPwdSmsPresenterModule implements Factory {
    private final MembersInjector<FlashSettingsPresenter> flashSettingsPresenterMembersInjector;

    public ResetPwdSmsPresenterModule(MembersInjector<FlashSettingsPresenter> membersInjector) {
        super();
        // Active only when assertions are enabled.
        assert membersInjector != null;
        this.flashSettingsPresenterMembersInjector = membersInjector;
    }

    @Override
    public Object get() {
        return this.createInstance();
    }

    /**
     * Gives a new presenter for each call. Injection must follow construction because it works on
     * the existing object.
     */
    public FlashSettingsPresenter createInstance() {
        FlashSettingsPresenter presenter = new FlashSettingsPresenter();
        this.flashSettingsPresenterMembersInjector.injectMembers(presenter);
        return presenter;
    }

    public static Factory<FlashSettingsPresenter> create(MembersInjector<FlashSettingsPresenter> membersInjector) {
        return new ResetPwdSmsPresenterModule(membersInjector);
    }
}
