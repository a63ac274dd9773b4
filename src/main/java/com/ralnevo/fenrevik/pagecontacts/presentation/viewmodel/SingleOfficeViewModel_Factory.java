/*
 * Builds SingleOfficeViewModel for Dagger from a repository provider, an error handler provider
 * and a String provider for the office id. Every get() call reads all three providers afresh and
 * passes them to newInstance, so a new view model is made per call with whatever office id the
 * String provider returns at that moment.
 */
package com.ralnevo.fenrevik.pagecontacts.presentation.viewmodel;

import com.ralnevo.fenrevik.core.exception.ErrorHandler;
import com.ralnevo.fenrevik.pagecontacts.data.ContactsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SingleOfficeViewModel_Factory implements Factory<SingleOfficeViewModel> {
  private final Provider<ContactsRepository> contactsRepositoryProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Read on every get(), not when the factory is built, so the id used is the one current when the
   * view model is requested.
   */
  private final Provider<String> officeIdProvider;

  public SingleOfficeViewModel_Factory(Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<String> officeIdProvider) {
    this.contactsRepositoryProvider = contactsRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.officeIdProvider = officeIdProvider;
  }

  @Override
  public SingleOfficeViewModel get() {
    return newInstance(contactsRepositoryProvider.get(), errorHandlerProvider.get(), officeIdProvider.get());
  }

  public static SingleOfficeViewModel_Factory create(
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<String> officeIdProvider) {
    return new SingleOfficeViewModel_Factory(contactsRepositoryProvider, errorHandlerProvider, officeIdProvider);
  }

  public static SingleOfficeViewModel newInstance(ContactsRepository contactsRepository,
      ErrorHandler errorHandler, String officeId) {
    return new SingleOfficeViewModel(contactsRepository, errorHandler, officeId);
  }
}
