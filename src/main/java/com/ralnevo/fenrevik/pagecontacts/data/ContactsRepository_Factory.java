/*
 * Produces a ContactsRepository for Dagger by taking a ContactsService from its provider on each
 * get call and passing it to the repository constructor. The static create and newInstance methods
 * let callers build the factory, or the repository itself, without a provider wrapper.
 */
package com.ralnevo.fenrevik.pagecontacts.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactsRepository_Factory implements Factory<ContactsRepository> {
  private final Provider<ContactsService> serviceProvider;

  public ContactsRepository_Factory(Provider<ContactsService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ContactsRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static ContactsRepository_Factory create(Provider<ContactsService> serviceProvider) {
    return new ContactsRepository_Factory(serviceProvider);
  }

  public static ContactsRepository newInstance(ContactsService service) {
    return new ContactsRepository(service);
  }
}
