/*
 * Supplies UpQuotaModel instances. get() takes an RxFragment from ownerProvider, constructs the
 * model with it, and then runs the members injector so loanApiService is set before the object is
 * returned. Nothing is cached, so each call builds a new model.
 */
package com.taldatec.loan.ui.main.model;

import com.trello.rxlifecycle2.components.support.RxFragment;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a UpQuotaModel from the provided screen, then injects its api service. Each get() creates a
 * new instance.
 */
public final class UpQuotaModel_Factory implements Factory<UpQuotaModel> {
  private final MembersInjector<UpQuotaModel> membersInjector;
  private final Provider<RxFragment> ownerProvider;

  public UpQuotaModel_Factory(
      MembersInjector<UpQuotaModel> membersInjector,
      Provider<RxFragment> ownerProvider) {
    // Checked only when assertions are enabled; otherwise a null fails later, at get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert ownerProvider != null;
    this.ownerProvider = ownerProvider;
  }

  @Override
  public UpQuotaModel get() {
    UpQuotaModel instance = new UpQuotaModel(ownerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<UpQuotaModel> create(
      MembersInjector<UpQuotaModel> membersInjector,
      Provider<RxFragment> ownerProvider) {
    return new UpQuotaModel_Factory(membersInjector, ownerProvider);
  }
}
