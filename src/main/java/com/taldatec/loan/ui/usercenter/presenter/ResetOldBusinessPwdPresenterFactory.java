/*
 * Supplies ResetOldBusinessPwdPresenter instances for Dagger. The constructor keeps the
 * MembersInjector; its assert checks for null only when assertions are enabled. Each get() creates
 * a fresh presenter and injects its members before handing it out.
 */
package com.taldatec.loan.ui.usercenter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ResetOldBusinessPwdPresenterFactory implements Factory {
    private final MembersInjector<ResetOldBusinessPwdPresenter> membersInjector;

    public ResetOldBusinessPwdPresenterFactory(MembersInjector<ResetOldBusinessPwdPresenter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public ResetOldBusinessPwdPresenter get() {
        ResetOldBusinessPwdPresenter presenter = new ResetOldBusinessPwdPresenter();
        membersInjector.injectMembers(presenter);
        return presenter;
    }

    public static Factory<ResetOldBusinessPwdPresenter> create(MembersInjector<ResetOldBusinessPwdPresenter> membersInjector) {
        return new ResetOldBusinessPwdPresenterFactory(membersInjector);
    }
}
