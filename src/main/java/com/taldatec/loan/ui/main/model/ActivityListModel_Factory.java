/*
 * Builds a new ActivityListModel on each get(), with the RxFragment from ownerProvider, then runs
 * the members injector. Its userApiService is therefore set only after the constructor returns,
 * and the model is ready to load once get() returns.
 */
package com.taldatec.loan.ui.main.model;

import com.trello.rxlifecycle2.components.support.RxFragment;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a ActivityListModel from the provided screen, then injects its api service. Each get() creates a
 * new instance.
 */
public final class ActivityListModel_Factory implements Factory<ActivityListModel> {
  private final MembersInjector<ActivityListModel> membersInjector;
  private final Provider<RxFragment> ownerProvider;

  public ActivityListModel_Factory(
      MembersInjector<ActivityListModel> membersInjector,
      Provider<RxFragment> ownerProvider) {
    // These asserts check for null only when Java assertions are enabled; otherwise a null
    // provider is kept and fails in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert ownerProvider != null;
    this.ownerProvider = ownerProvider;
  }

  @Override
  public ActivityListModel get() {
    ActivityListModel instance = new ActivityListModel(ownerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ActivityListModel> create(
      MembersInjector<ActivityListModel> membersInjector,
      Provider<RxFragment> ownerProvider) {
    return new ActivityListModel_Factory(membersInjector, ownerProvider);
  }
}
