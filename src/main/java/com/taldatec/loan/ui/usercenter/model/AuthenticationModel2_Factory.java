/*
 * Creates AuthenticationModel2 in two steps on each get. The constructor takes the fragment from
 * its provider, then the members injector sets authenticationApi. The model's API field is
 * therefore null until that second step finishes. create is the static way to wire the factory.
 */
package com.taldatec.loan.ui.usercenter.model;

import com.trello.rxlifecycle2.components.support.RxFragment;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a AuthenticationModel2 around the provided fragment, then injects its fields. Each get()
 * returns a new instance.
 */
public final class AuthenticationModel2_Factory implements Factory<AuthenticationModel2> {
  private final MembersInjector<AuthenticationModel2> membersInjector;
  private final Provider<RxFragment> fragmentProvider;

  public AuthenticationModel2_Factory(
      MembersInjector<AuthenticationModel2> membersInjector,
      Provider<RxFragment> fragmentProvider) {
    // Assertions check the arguments only when enabled; otherwise a null argument fails later, in
    // get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert fragmentProvider != null;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AuthenticationModel2 get() {
    AuthenticationModel2 instance = new AuthenticationModel2(fragmentProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AuthenticationModel2> create(
      MembersInjector<AuthenticationModel2> membersInjector,
      Provider<RxFragment> fragmentProvider) {
    return new AuthenticationModel2_Factory(membersInjector, fragmentProvider);
  }
}
