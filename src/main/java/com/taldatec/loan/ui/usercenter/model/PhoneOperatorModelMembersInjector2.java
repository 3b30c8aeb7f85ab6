/*
 * Sets the two service fields of a constructed PhoneOperatorModel2. injectMembers casts the
 * untyped argument and forwards it to injectModel. injectModel throws on null and runs the
 * BaseModel injector. It then assigns juxinliApi and authenticationApi from their own providers.
 * create is the static entry point that wires the three collaborators into a new injector.
 */
package com.taldatec.loan.ui.usercenter.model;

import com.taldatec.loan.api.AuthenticationApiService;
import com.taldatec.loan.api.JuxinliApiService;
import com.taldatec.loan.base.BaseModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneOperatorModelMembersInjector2
    implements MembersInjector {
  private final MembersInjector<BaseModel> baseMembersInjector;
  private final Provider<JuxinliApiService> juxinliApiProvider;
  private final Provider<AuthenticationApiService> authenticationApiProvider;

  @Override
  public void injectMembers(Object model) {
    // An argument of any other type fails here with ClassCastException.
    injectModel((PhoneOperatorModel2) model);
  }

  public PhoneOperatorModelMembersInjector2(
      MembersInjector<BaseModel> baseMembersInjector,
      Provider<JuxinliApiService> juxinliApiProvider,
      Provider<AuthenticationApiService> authenticationApiProvider) {

    assert baseMembersInjector != null;
    this.baseMembersInjector = baseMembersInjector;
    assert juxinliApiProvider != null;
    this.juxinliApiProvider = juxinliApiProvider;
    assert authenticationApiProvider != null;
    this.authenticationApiProvider = authenticationApiProvider;
  }

  public void injectModel(PhoneOperatorModel2 instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass is handled first, so BaseModel is ready before the subclass services are set.
    baseMembersInjector.injectMembers(instance);
    instance.juxinliApi = juxinliApiProvider.get();
    // Each provider is asked once per injection, so the two services come from separate get calls.
    instance.authenticationApi = authenticationApiProvider.get();
  }

  public static MembersInjector<PhoneOperatorModel2> create(
      MembersInjector<BaseModel> baseMembersInjector,
      Provider<JuxinliApiService> juxinliApiProvider,
      Provider<AuthenticationApiService> authenticationApiProvider) {
    return new PhoneOperatorModelMembersInjector2(
        baseMembersInjector, juxinliApiProvider, authenticationApiProvider);
  }
}
