/*
 * Supplies MessageListPresenter instances. get() creates a presenter with the empty constructor
 * and passes it to the members injector, which fills its injected fields before it is returned.
 * Each call produces a new object.
 */
package com.taldatec.loan.ui.main.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Each get() builds a new MessageListPresenter and fills its injected fields before returning it.
 */
public final class MessageListPresenter_Factory implements Factory<MessageListPresenter> {
  private final MembersInjector<MessageListPresenter> membersInjector;

  public MessageListPresenter_Factory(MembersInjector<MessageListPresenter> membersInjector) {
    // Checked only when assertions are enabled; otherwise a null fails on get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MessageListPresenter get() {
    MessageListPresenter instance = new MessageListPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MessageListPresenter> create(MembersInjector<MessageListPresenter> membersInjector) {
    return new MessageListPresenter_Factory(membersInjector);
  }
}
