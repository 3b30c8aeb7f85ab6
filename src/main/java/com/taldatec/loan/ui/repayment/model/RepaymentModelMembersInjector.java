/*
 * Injects a RepaymentModel's two API service fields after construction. It first runs the
 * BaseModel injector, then takes one value from each provider and assigns it, so a model passed
 * through it has both services set. The static create() only wraps the constructor.
 */
package com.taldatec.loan.ui.repayment.model;

import com.taldatec.loan.api.LoanApiService;
import com.taldatec.loan.api.RepaymentApiService;
import com.taldatec.loan.base.BaseModel;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class RepaymentModelMembersInjector implements MembersInjector<RepaymentModel> {
    private final MembersInjector<BaseModel> baseInjector;
    private final Provider<RepaymentApiService> repaymentApiServiceProvider;
    private final Provider<LoanApiService> loanApiServiceProvider;

    /**
     * Takes three dependencies, each checked by an assert that runs only when Java assertions are
     * enabled.
     */
    public RepaymentModelMembersInjector(MembersInjector<BaseModel> baseInjector,
                                         Provider<RepaymentApiService> repaymentApiServiceProvider,
                                         Provider<LoanApiService> loanApiServiceProvider) {
        assert baseInjector != null;
        this.baseInjector = baseInjector;
        assert repaymentApiServiceProvider != null;
        this.repaymentApiServiceProvider = repaymentApiServiceProvider;
        assert loanApiServiceProvider != null;
        this.loanApiServiceProvider = loanApiServiceProvider;
    }

    @Override
    public void injectMembers(RepaymentModel instance) {
        injectRepaymentModel(instance);
    }

    public void injectRepaymentModel(RepaymentModel instance) {
        // A null instance throws before any provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-class injection comes first, then the two subclass fields.
        baseInjector.injectMembers(instance);
        instance.repaymentApiService = repaymentApiServiceProvider.get();
        // Each provider's get() is called once per injection, for each instance.
        instance.loanApiService = loanApiServiceProvider.get();
    }

    /**
     * The arguments keep the constructor's order.
     */
    public static MembersInjector<RepaymentModel> create(MembersInjector<BaseModel> baseInjector,
                                           Provider<RepaymentApiService> repaymentApiServiceProvider,
                                           Provider<LoanApiService> loanApiServiceProvider) {
        return new RepaymentModelMembersInjector(baseInjector, repaymentApiServiceProvider, loanApiServiceProvider);
    }
}
