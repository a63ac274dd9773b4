/*
 * Builds SingleServiceViewModel for Dagger from four providers: repository, error handler, a
 * String service id and a SingleServiceContentMapper. get() resolves them in declaration order and
 * passes them to newInstance, which forwards them to the view model constructor unchanged. Each
 * call to get() yields a new view model; the static create wraps the providers in a new factory,
 * and newInstance lets callers supply the dependencies themselves.
 */
package com.ralnevo.fenrevik.pagecontacts.presentation.viewmodel;

import com.ralnevo.fenrevik.core.exception.ErrorHandler;
import com.ralnevo.fenrevik.pagecontacts.data.ContactsRepository;
import com.ralnevo.fenrevik.pagecontacts.presentation.mapper.SingleServiceContentMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SingleServiceViewModel_Factory implements Factory<SingleServiceViewModel> {
  private final Provider<ContactsRepository> contactsRepositoryProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * The service id is pulled from this provider at each get(), so a factory reused across requests
   * picks up whatever id the provider returns then.
   */
  private final Provider<String> serviceIdProvider;

  private final Provider<SingleServiceContentMapper> contentMapperProvider;

  public SingleServiceViewModel_Factory(Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<String> serviceIdProvider,
      Provider<SingleServiceContentMapper> contentMapperProvider) {
    this.contactsRepositoryProvider = contactsRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.serviceIdProvider = serviceIdProvider;
    this.contentMapperProvider = contentMapperProvider;
  }

  @Override
  public SingleServiceViewModel get() {
    return newInstance(contactsRepositoryProvider.get(), errorHandlerProvider.get(), serviceIdProvider.get(), contentMapperProvider.get());
  }

  public static SingleServiceViewModel_Factory create(
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<String> serviceIdProvider,
      Provider<SingleServiceContentMapper> contentMapperProvider) {
    return new SingleServiceViewModel_Factory(contactsRepositoryProvider, errorHandlerProvider, serviceIdProvider, contentMapperProvider);
  }

  /**
   * Callable without any providers by passing the four objects directly.
   */
  public static SingleServiceViewModel newInstance(ContactsRepository contactsRepository,
      ErrorHandler errorHandler, String serviceId, SingleServiceContentMapper contentMapper) {
    return new SingleServiceViewModel(contactsRepository, errorHandler, serviceId, contentMapper);
  }
}
