/*
 * Builds ContactsViewModel for Dagger from four providers: contacts repository, error handler,
 * settings repository and content mapper. get() resolves each provider once per call, in that
 * order, and hands the values to newInstance, which calls the view model constructor with the same
 * argument order. Each get() therefore creates a new view model, while whether the dependencies
 * are shared depends on how the providers were bound. newInstance can also be called directly with
 * ready objects, skipping the providers.
 */
package com.ralnevo.fenrevik.pagecontacts.presentation.viewmodel;

import com.ralnevo.fenrevik.basedeals.settings.SettingsRepository;
import com.ralnevo.fenrevik.core.exception.ErrorHandler;
import com.ralnevo.fenrevik.pagecontacts.data.ContactsRepository;
import com.ralnevo.fenrevik.pagecontacts.presentation.mapper.ContactsContentMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactsViewModel_Factory implements Factory<ContactsViewModel> {
  private final Provider<ContactsRepository> contactsRepositoryProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<ContactsContentMapper> mapperProvider;

  public ContactsViewModel_Factory(Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ContactsContentMapper> mapperProvider) {
    this.contactsRepositoryProvider = contactsRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ContactsViewModel get() {
    // Providers are resolved left to right, so a provider that throws stops construction before
    // the later ones are asked.
    return newInstance(contactsRepositoryProvider.get(), errorHandlerProvider.get(), settingsRepositoryProvider.get(), mapperProvider.get());
  }

  public static ContactsViewModel_Factory create(Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ContactsContentMapper> mapperProvider) {
    return new ContactsViewModel_Factory(contactsRepositoryProvider, errorHandlerProvider, settingsRepositoryProvider, mapperProvider);
  }

  public static ContactsViewModel newInstance(ContactsRepository contactsRepository,
      ErrorHandler errorHandler, SettingsRepository settingsRepository,
      ContactsContentMapper mapper) {
    return new ContactsViewModel(contactsRepository, errorHandler, settingsRepository, mapper);
  }
}
