/*
 * Builds WorkInformationModel instances for injection. get() takes the activity from its provider,
 * passes it to the constructor, and then runs the members injector so userApiService is set before
 * the model is handed out. Each get() returns a new object.
 */
package com.taldatec.loan.ui.usercenter.model;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class WorkInformationModelFactory implements Factory<WorkInformationModel> {
  private final MembersInjector<WorkInformationModel> membersInjector;
  private final Provider<RxAppCompatActivity> rxActivityProvider;

  public WorkInformationModelFactory(
      MembersInjector<WorkInformationModel> membersInjector,
      Provider<RxAppCompatActivity> rxActivityProvider) {
    // Checked only when Java assertions are enabled; with them off, a null argument is stored and
    // fails only when it is later used.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert rxActivityProvider != null;
    this.rxActivityProvider = rxActivityProvider;
  }

  @Override
  public WorkInformationModel get() {
    // Construction must come first because member injection writes into an existing instance.
    WorkInformationModel instance = new WorkInformationModel(rxActivityProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<WorkInformationModel> create(
      MembersInjector<WorkInformationModel> membersInjector,
      Provider<RxAppCompatActivity> rxActivityProvider) {
    return new WorkInformationModelFactory(membersInjector, rxActivityProvider);
  }
}
