/*
 * Supplies MainDataModel instances for Dagger. get() takes an RxFragment from fragmentProvider,
 * passes it to the constructor, and then hands the new object to the members injector so its
 * injected fields are set before anyone sees it. No instance is cached, so each call yields a
 * separate model bound to the fragment the provider returns at that moment.
 */
package com.taldatec.loan.ui.main.model;

import com.trello.rxlifecycle2.components.support.RxFragment;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a MainDataModel from the provided fragment, then injects its api services. Each get()
 * creates a new instance.
 */
public final class MainDataModel_Factory implements Factory<MainDataModel> {
  private final MembersInjector<MainDataModel> mainDataModelMembersInjector;
  private final Provider<RxFragment> fragmentProvider;

  public MainDataModel_Factory(
      MembersInjector<MainDataModel> mainDataModelMembersInjector,
      Provider<RxFragment> fragmentProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null is stored and
    // shows up as a NullPointerException on the first get().
    assert mainDataModelMembersInjector != null;
    this.mainDataModelMembersInjector = mainDataModelMembersInjector;
    assert fragmentProvider != null;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public MainDataModel get() {
    MainDataModel instance = new MainDataModel(fragmentProvider.get());
    mainDataModelMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MainDataModel> create(
      MembersInjector<MainDataModel> mainDataModelMembersInjector,
      Provider<RxFragment> fragmentProvider) {
    return new MainDataModel_Factory(mainDataModelMembersInjector, fragmentProvider);
  }
}
