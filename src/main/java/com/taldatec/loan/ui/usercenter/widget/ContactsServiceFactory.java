/*
 * Dagger Factory that creates a fresh ContactsService on every get() and runs the supplied
 * MembersInjector on it. No instance is cached, so each get() returns a new object.
 */
package com.taldatec.loan.ui.usercenter.widget;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ContactsServiceFactory implements Factory<ContactsService> {

    private final MembersInjector<ContactsService> membersInjector;

    @Override
    public ContactsService get() {
        return createService();
    }

    public ContactsServiceFactory(MembersInjector<ContactsService> membersInjector) {
        // This check runs only when the JVM has assertions enabled; otherwise a null injector
        // fails later, inside createService.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public ContactsService createService() {
        ContactsService service = new ContactsService();
        membersInjector.injectMembers(service);
        return service;
    }

    /**
     * Static entry point returning the factory behind the Factory interface.
     */
    public static Factory<ContactsService> create(MembersInjector<ContactsService> membersInjector) {
        return new ContactsServiceFactory(membersInjector);
    }
}
