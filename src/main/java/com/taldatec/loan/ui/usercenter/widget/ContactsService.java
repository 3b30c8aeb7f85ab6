package com.taldatec.loan.ui.usercenter.widget;

/**
 * Service object for the phone contacts, made and injected by ContactsServiceFactory.
 */
public class ContactsService {
}
