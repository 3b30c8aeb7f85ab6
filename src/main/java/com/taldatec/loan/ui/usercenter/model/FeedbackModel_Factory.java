/*
 * Produces FeedbackModel objects from an activity provider and a members injector. get() builds
 * the model with the provided activity and only then injects apiService, so each returned model is
 * ready for feedBack.
 */
package com.taldatec.loan.ui.usercenter.model;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a FeedbackModel around the provided activity, then injects its fields. Each get() returns
 * a new instance.
 */
public final class FeedbackModel_Factory implements Factory<FeedbackModel> {
  private final MembersInjector<FeedbackModel> membersInjector;
  private final Provider<RxAppCompatActivity> activityProvider;

  public FeedbackModel_Factory(
      MembersInjector<FeedbackModel> membersInjector,
      Provider<RxAppCompatActivity> activityProvider) {
    // Only evaluated with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public FeedbackModel get() {
    FeedbackModel instance = new FeedbackModel(activityProvider.get());
    // The constructor does not set apiService; this call does, and it needs the object to exist
    // first.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<FeedbackModel> create(
      MembersInjector<FeedbackModel> membersInjector,
      Provider<RxAppCompatActivity> activityProvider) {
    return new FeedbackModel_Factory(membersInjector, activityProvider);
  }
}
