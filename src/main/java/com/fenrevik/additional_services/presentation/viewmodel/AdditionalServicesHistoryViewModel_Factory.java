/*
 * Builds AdditionalServicesHistoryViewModel objects for Dagger. The constructor only stores four
 * providers and resolves none of them. Each get() asks every provider for a value and passes the
 * four results to newInstance, which calls the view model's constructor. The repository, flat id,
 * mapper and error handler are therefore looked up anew on every get(), and every call returns a
 * new view model.
 */
package com.fenrevik.additional_services.presentation.viewmodel;

import com.fenrevik.additional_services.presentation.mapper.AdditionalServicesHistoryContentMapper;
import com.fenrevik.baseadditinalservices.data.AdditionalServicesRepository;

import com.ralnevo.fenrevik.core.exception.ErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdditionalServicesHistoryViewModel_Factory implements Factory<AdditionalServicesHistoryViewModel> {
  private final Provider<AdditionalServicesRepository> repositoryProvider;

  /**
   * The String from this provider reaches the view model unchanged as its flatId argument.
   */
  private final Provider<String> flatIdProvider;

  private final Provider<AdditionalServicesHistoryContentMapper> mapperProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * No provider is checked here. A null one stays stored and only fails with a
   * NullPointerException when get() dereferences it.
   */
  public AdditionalServicesHistoryViewModel_Factory(Provider<AdditionalServicesRepository> repositoryProvider, Provider<String> flatIdProvider, Provider<AdditionalServicesHistoryContentMapper> mapperProvider, Provider<ErrorHandler> errorHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.flatIdProvider = flatIdProvider;
    this.mapperProvider = mapperProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public AdditionalServicesHistoryViewModel get() {
    // Providers are queried left to right in constructor-parameter order. A provider that throws
    // stops the build before the view model exists.
    return newInstance(repositoryProvider.get(), flatIdProvider.get(), mapperProvider.get(), errorHandlerProvider.get());
  }

  public static AdditionalServicesHistoryViewModel_Factory create(Provider<AdditionalServicesRepository> repositoryProvider, Provider<String> flatIdProvider, Provider<AdditionalServicesHistoryContentMapper> mapperProvider, Provider<ErrorHandler> errorHandlerProvider) {
    return new AdditionalServicesHistoryViewModel_Factory(repositoryProvider, flatIdProvider, mapperProvider, errorHandlerProvider);
  }

  /**
   * Takes dependencies that are already resolved, so a caller holding the four values can build
   * the view model without any providers.
   */
  public static AdditionalServicesHistoryViewModel newInstance(AdditionalServicesRepository repository, String flatId, AdditionalServicesHistoryContentMapper mapper, ErrorHandler errorHandler) {
    return new AdditionalServicesHistoryViewModel(repository, flatId, mapper, errorHandler);
  }
}
