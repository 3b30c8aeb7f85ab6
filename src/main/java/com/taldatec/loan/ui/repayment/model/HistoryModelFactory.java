/*
 * A Dagger factory that makes a new HistoryModel on each get(). It passes the provided RxFragment
 * to the constructor, then runs the members injector so that repaymentApiService is set before the
 * model is returned.
 */
package com.taldatec.loan.ui.repayment.model;

import com.trello.rxlifecycle2.components.support.RxFragment;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class HistoryModelFactory implements Factory<HistoryModel> {
    private final MembersInjector<HistoryModel> membersInjector;
    /**
     * Despite its name, this supplies the RxFragment the model is built with.
     */
    private final Provider<RxFragment> activityProvider;

    public HistoryModelFactory(MembersInjector<HistoryModel> membersInjector, Provider<RxFragment> activityProvider) {
        // Checked only when Java assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
    }

    @Override
    public HistoryModel get() {
        return createInstance();
    }

    public HistoryModel createInstance() {
        HistoryModel instance = new HistoryModel(activityProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<HistoryModel> create(MembersInjector<HistoryModel> membersInjector, Provider<RxFragment> activityProvider) {
        return new HistoryModelFactory(membersInjector, activityProvider);
    }
}
