/*
 * Turns an activity provider and a members injector into ChooseVocationModel objects. Each get()
 * obtains the activity, constructs the model with it and injects apiService before returning, so
 * callers receive a model on which loadVocations can run.
 */
package com.taldatec.loan.ui.usercenter.model;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a ChooseVocationModel around the provided activity, then injects its fields. Each get()
 * returns a new instance.
 */
public final class ChooseVocationModel_Factory implements Factory<ChooseVocationModel> {
  private final MembersInjector<ChooseVocationModel> membersInjector;
  private final Provider<RxAppCompatActivity> activityProvider;

  public ChooseVocationModel_Factory(
      MembersInjector<ChooseVocationModel> membersInjector,
      Provider<RxAppCompatActivity> activityProvider) {
    // Active only with assertions enabled; otherwise a null provider would fail on the first
    // get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public ChooseVocationModel get() {
    ChooseVocationModel instance = new ChooseVocationModel(activityProvider.get());
    // Must follow construction, since injectMembers writes into the existing object.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ChooseVocationModel> create(
      MembersInjector<ChooseVocationModel> membersInjector,
      Provider<RxAppCompatActivity> activityProvider) {
    return new ChooseVocationModel_Factory(membersInjector, activityProvider);
  }
}
