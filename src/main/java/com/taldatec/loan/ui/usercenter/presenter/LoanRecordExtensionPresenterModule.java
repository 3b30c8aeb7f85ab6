/*
 * Dagger factory that produces LoanRecordExtensionPresenter instances. Each get() builds one with
 * its no-argument constructor and passes it to the stored members injector before returning it, so
 * no instance is shared.
 */
package com.taldatec.loan.ui.usercenter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class LoanRecordExtensionPresenterModule implements Factory {
    private final MembersInjector<LoanRecordExtensionPresenter> loanRecordExtensionPresenterMembersInjector;

    public LoanRecordExtensionPresenterModule(MembersInjector<LoanRecordExtensionPresenter> membersInjector) {
        super();
        // Active only when assertions are enabled at runtime.
        assert membersInjector != null;
        this.loanRecordExtensionPresenterMembersInjector = membersInjector;
    }

    @Override
    public Object get() {
        return this.createInstance();
    }

    /**
     * Construction comes before injection because the injector works on an existing object.
     */
    public LoanRecordExtensionPresenter createInstance() {
        LoanRecordExtensionPresenter presenter = new LoanRecordExtensionPresenter();
        this.loanRecordExtensionPresenterMembersInjector.injectMembers(presenter);
        return presenter;
    }

    public static Factory<LoanRecordExtensionPresenter> create(MembersInjector<LoanRecordExtensionPresenter> membersInjector) {
        return new LoanRecordExtensionPresenterModule(membersInjector);
    }
}
