/*
 * Fills a CardRepayModel's injected fields. It injects BaseModel's members first through the base
 * injector, then sets apiService from its provider. injectMembers() and create() both lead to this
 * same injection path.
 */
package com.taldatec.loan.ui.repayment.model;

import com.taldatec.loan.api.UserApiService;
import com.taldatec.loan.base.BaseModel;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CardRepayModelMembersInjector implements MembersInjector<CardRepayModel> {
    private final MembersInjector<BaseModel> baseInjector;
    private final Provider<UserApiService> apiServiceProvider;

    public CardRepayModelMembersInjector(MembersInjector<BaseModel> baseInjector, Provider<UserApiService> apiServiceProvider) {
        assert baseInjector != null;
        this.baseInjector = baseInjector;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public void injectMembers(CardRepayModel instance) {
        injectCardRepayModel(instance);
    }

    public void injectCardRepayModel(CardRepayModel instance) {
        if (instance == null) {
            // A null instance fails at once, before any provider is called.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-class injection runs before the subclass field, so superclass members are in place
        // first.
        baseInjector.injectMembers(instance);
        // A provider value is fetched on each injection.
        instance.apiService = apiServiceProvider.get();
    }

    public static MembersInjector<CardRepayModel> create(MembersInjector<BaseModel> baseInjector, Provider<UserApiService> apiServiceProvider) {
        return new CardRepayModelMembersInjector(baseInjector, apiServiceProvider);
    }
}
