/*
 * Dagger factory for UserInfoModel. get() takes the fragment from its provider, constructs the
 * model, then runs the members injector, so authenticationApi and bigDataApi are set before the
 * instance is returned.
 */
package com.taldatec.loan.ui.usercenter.model;

import com.trello.rxlifecycle2.components.support.RxFragment;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a UserInfoModel around the provided fragment, then injects its fields. Each get() returns
 * a new instance.
 */
public final class UserInfoModel_Factory implements Factory<UserInfoModel> {
  private final MembersInjector<UserInfoModel> membersInjector;
  private final Provider<RxFragment> fragmentProvider;

  public UserInfoModel_Factory(
      MembersInjector<UserInfoModel> membersInjector, Provider<RxFragment> fragmentProvider) {
    // assert only checks when assertions are enabled. Without them a null argument is kept and
    // fails on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert fragmentProvider != null;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public UserInfoModel get() {
    UserInfoModel instance = new UserInfoModel(fragmentProvider.get());
    // Must run after the constructor; otherwise the model's API fields stay null.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<UserInfoModel> create(
      MembersInjector<UserInfoModel> membersInjector, Provider<RxFragment> fragmentProvider) {
    return new UserInfoModel_Factory(membersInjector, fragmentProvider);
  }
}
