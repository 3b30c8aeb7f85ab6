/*
 * Dagger members injector for PhoneOperatorModel3. injectMembers hands the instance to the
 * BaseModel injector for the superclass fields, then assigns the two API fields from their
 * providers. The factory calls it right after the constructor; create simply wraps the three
 * collaborators in a new injector.
 */
package com.taldatec.loan.ui.usercenter.model;

import com.taldatec.loan.api.AuthenticationApiService;
import com.taldatec.loan.api.JuxinliApiService;
import com.taldatec.loan.base.BaseModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of a PhoneOperatorModel3: the BaseModel part first, then juxinliApi and
 * authenticationApi.
 */
public final class PhoneOperatorModel3_MembersInjector
    implements MembersInjector<PhoneOperatorModel3> {
  private final MembersInjector<BaseModel> baseModelMembersInjector;
  private final Provider<JuxinliApiService> juxinliApiServiceProvider;
  private final Provider<AuthenticationApiService> authenticationApiServiceProvider;

  public PhoneOperatorModel3_MembersInjector(
      MembersInjector<BaseModel> baseModelMembersInjector,
      Provider<JuxinliApiService> juxinliApiServiceProvider,
      Provider<AuthenticationApiService> authenticationApiServiceProvider) {
    // These asserts run only with assertions enabled. Otherwise a null provider is kept, and the
    // error appears as a NullPointerException inside injectMembers.
    assert baseModelMembersInjector != null;
    this.baseModelMembersInjector = baseModelMembersInjector;
    assert juxinliApiServiceProvider != null;
    this.juxinliApiServiceProvider = juxinliApiServiceProvider;
    assert authenticationApiServiceProvider != null;
    this.authenticationApiServiceProvider = authenticationApiServiceProvider;
  }

  @Override
  public void injectMembers(PhoneOperatorModel3 instance) {
    // A null instance is rejected with a NullPointerException before any provider is asked for a
    // value, so no service is created for nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    baseModelMembersInjector.injectMembers(instance);
    // Each injection asks the provider again. Whether two models share one service object depends
    // on how the provider is scoped, not on this class.
    instance.juxinliApi = juxinliApiServiceProvider.get();
    instance.authenticationApi = authenticationApiServiceProvider.get();
  }

  public static MembersInjector<PhoneOperatorModel3> create(
      MembersInjector<BaseModel> baseModelMembersInjector,
      Provider<JuxinliApiService> juxinliApiServiceProvider,
      Provider<AuthenticationApiService> authenticationApiServiceProvider) {
    return new PhoneOperatorModel3_MembersInjector(
        baseModelMembersInjector, juxinliApiServiceProvider, authenticationApiServiceProvider);
  }
}
