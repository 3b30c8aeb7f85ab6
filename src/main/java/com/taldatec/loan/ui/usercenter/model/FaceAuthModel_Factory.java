/*
 * Combines constructor and field injection for FaceAuthModel. get() takes the fragment from
 * fragmentProvider for the constructor, then runs the members injector, so authenticationApi is in
 * place before faceAuthentication can be called on the result.
 */
package com.taldatec.loan.ui.usercenter.model;

import com.trello.rxlifecycle2.components.support.RxFragment;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a FaceAuthModel around the provided fragment, then injects its fields. Each get() returns
 * a new instance.
 */
public final class FaceAuthModel_Factory implements Factory<FaceAuthModel> {
  private final MembersInjector<FaceAuthModel> membersInjector;
  private final Provider<RxFragment> fragmentProvider;

  public FaceAuthModel_Factory(
      MembersInjector<FaceAuthModel> membersInjector, Provider<RxFragment> fragmentProvider) {
    // Checked only with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert fragmentProvider != null;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FaceAuthModel get() {
    FaceAuthModel instance = new FaceAuthModel(fragmentProvider.get());
    // Skipping this leaves authenticationApi null, and the first request would fail.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Same effect as calling the constructor.
   */
  public static Factory<FaceAuthModel> create(
      MembersInjector<FaceAuthModel> membersInjector, Provider<RxFragment> fragmentProvider) {
    return new FaceAuthModel_Factory(membersInjector, fragmentProvider);
  }
}
