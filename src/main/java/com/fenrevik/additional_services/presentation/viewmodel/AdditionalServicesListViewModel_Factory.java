/*
 * Builds AdditionalServicesListViewModel objects for Dagger, in the same shape as the history
 * factory but with a list-content mapper. Four providers are stored at construction. Each get()
 * resolves the repository, flat id, mapper and error handler, in that order, and hands them to
 * newInstance, which constructs a new view model. Nothing is cached between calls inside the
 * factory itself.
 */
package com.fenrevik.additional_services.presentation.viewmodel;

import com.fenrevik.additional_services.presentation.mapper.AdditionalServicesListContentMapper;
import com.fenrevik.baseadditinalservices.data.AdditionalServicesRepository;

import com.ralnevo.fenrevik.core.exception.ErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdditionalServicesListViewModel_Factory implements Factory<AdditionalServicesListViewModel> {
  private final Provider<AdditionalServicesRepository> repositoryProvider;

  /**
   * Supplies the String that becomes the view model's flatId. The factory only forwards it.
   */
  private final Provider<String> flatIdProvider;

  private final Provider<AdditionalServicesListContentMapper> mapperProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public AdditionalServicesListViewModel_Factory(Provider<AdditionalServicesRepository> repositoryProvider, Provider<String> flatIdProvider, Provider<AdditionalServicesListContentMapper> mapperProvider, Provider<ErrorHandler> errorHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.flatIdProvider = flatIdProvider;
    this.mapperProvider = mapperProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public AdditionalServicesListViewModel get() {
    // One lookup per provider per call. Two get() calls create two view models, whose dependencies
    // are shared only if the providers themselves return the same objects.
    return newInstance(repositoryProvider.get(), flatIdProvider.get(), mapperProvider.get(), errorHandlerProvider.get());
  }

  public static AdditionalServicesListViewModel_Factory create(Provider<AdditionalServicesRepository> repositoryProvider, Provider<String> flatIdProvider, Provider<AdditionalServicesListContentMapper> mapperProvider, Provider<ErrorHandler> errorHandlerProvider) {
    return new AdditionalServicesListViewModel_Factory(repositoryProvider, flatIdProvider, mapperProvider, errorHandlerProvider);
  }

  /**
   * Lets callers that already hold the repository, flat id, mapper and error handler skip the
   * providers entirely.
   */
  public static AdditionalServicesListViewModel newInstance(AdditionalServicesRepository repository, String flatId, AdditionalServicesListContentMapper mapper, ErrorHandler errorHandler) {
    return new AdditionalServicesListViewModel(repository, flatId, mapper, errorHandler);
  }
}
