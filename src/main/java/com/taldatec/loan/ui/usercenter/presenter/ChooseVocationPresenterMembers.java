/*
 * Dagger factory that builds a ChooseVocationPresenter with its no-argument constructor and then
 * injects its members through the stored MembersInjector.
 */
package com.taldatec.loan.ui.usercenter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Member injection factory for Dagger.
 */
public final class ChooseVocationPresenterMembers implements Factory<ChooseVocationPresenter>  {

    private final MembersInjector<ChooseVocationPresenter> membersInjector;

    public ChooseVocationPresenterMembers(MembersInjector<ChooseVocationPresenter> membersInjector) {
        // Runs only when the JVM enables assertions; otherwise a null injector is kept and first
        // fails when get calls injectMembers.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public ChooseVocationPresenter get() {
        ChooseVocationPresenter instance = new ChooseVocationPresenter();
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<ChooseVocationPresenter> create(MembersInjector<ChooseVocationPresenter> membersInjector) {
        return new ChooseVocationPresenterMembers(membersInjector);
    }
}
