/*
 * Injects a HistoryModel's fields. It runs the BaseModel injector first, then assigns
 * repaymentApiService from its provider. injectMembers() and the static create() route both lead
 * here, and HistoryModelFactory calls injectMembers() on its injector right after constructing the
 * model.
 */
package com.taldatec.loan.ui.repayment.model;

import com.taldatec.loan.api.RepaymentApiService;
import com.taldatec.loan.base.BaseModel;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class HistoryModelMembersInjector implements MembersInjector<HistoryModel> {
    private final MembersInjector<BaseModel> baseInjector;
    private final Provider<RepaymentApiService> repaymentApiServiceProvider;

    public HistoryModelMembersInjector(MembersInjector<BaseModel> baseInjector, Provider<RepaymentApiService> repaymentApiServiceProvider) {
        assert baseInjector != null;
        this.baseInjector = baseInjector;
        // Like the check above, this is active only when assertions are enabled.
        assert repaymentApiServiceProvider != null;
        this.repaymentApiServiceProvider = repaymentApiServiceProvider;
    }

    @Override
    public void injectMembers(HistoryModel instance) {
        injectHistoryModel(instance);
    }

    public void injectHistoryModel(HistoryModel instance) {
        if (instance == null) {
            // A null instance is rejected before either the base injector or the provider is
            // touched.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Superclass members are injected first, then the subclass field.
        baseInjector.injectMembers(instance);
        instance.repaymentApiService = repaymentApiServiceProvider.get();
    }

    public static MembersInjector<HistoryModel> create(MembersInjector<BaseModel> baseInjector, Provider<RepaymentApiService> repaymentApiServiceProvider) {
        return new HistoryModelMembersInjector(baseInjector, repaymentApiServiceProvider);
    }
}
