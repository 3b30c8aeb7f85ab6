/*
 * Builds a new SmsOperatorPresenter on every get() call and then runs its members injector.
 * Construction comes before injection, so injected fields such as mModel and mView are still unset
 * until get() returns.
 */
package com.taldatec.loan.ui.usercenter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SmsOperatorPresenter_Factory implements Factory<SmsOperatorPresenter> {
  private final MembersInjector<SmsOperatorPresenter> membersInjector;

  public SmsOperatorPresenter_Factory(MembersInjector<SmsOperatorPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public SmsOperatorPresenter get() {
    SmsOperatorPresenter presenter = new SmsOperatorPresenter();
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<SmsOperatorPresenter> create(
      MembersInjector<SmsOperatorPresenter> membersInjector) {
    return new SmsOperatorPresenter_Factory(membersInjector);
  }
}
