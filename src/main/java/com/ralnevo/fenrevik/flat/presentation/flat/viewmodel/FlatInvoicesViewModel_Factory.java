/*
 * Produces FlatInvoicesViewModel instances from five providers: a FlatsRepository, the flat id as
 * a String, a FlatInvoicesContentMapper, an ErrorHandler and Android Resources. get() reads each
 * provider once and passes the values to newInstance, repository first and flat id second, and
 * newInstance calls the constructor. The stored providers are the factory's only state.
 */
package com.ralnevo.fenrevik.flat.presentation.flat.viewmodel;

import android.content.res.Resources;

import com.ralnevo.fenrevik.basedeals.flat.FlatsRepository;
import com.ralnevo.fenrevik.core.exception.ErrorHandler;
import com.ralnevo.fenrevik.flat.presentation.flat.mapper.FlatInvoicesContentMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlatInvoicesViewModel_Factory implements Factory<FlatInvoicesViewModel> {
  private final Provider<FlatsRepository> repositoryProvider;

  /**
   * Unlike the other factories that take an id, this one puts the repository before the flat id in
   * every parameter list, matching this view model's constructor.
   */
  private final Provider<String> flatIdProvider;

  private final Provider<FlatInvoicesContentMapper> mapperProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<Resources> resourcesProvider;

  public FlatInvoicesViewModel_Factory(Provider<FlatsRepository> repositoryProvider,
      Provider<String> flatIdProvider, Provider<FlatInvoicesContentMapper> mapperProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<Resources> resourcesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.flatIdProvider = flatIdProvider;
    this.mapperProvider = mapperProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public FlatInvoicesViewModel get() {
    // No value is kept between calls, so each get() builds a separate view model from fresh
    // provider results.
    return newInstance(repositoryProvider.get(), flatIdProvider.get(), mapperProvider.get(), errorHandlerProvider.get(), resourcesProvider.get());
  }

  public static FlatInvoicesViewModel_Factory create(Provider<FlatsRepository> repositoryProvider,
      Provider<String> flatIdProvider, Provider<FlatInvoicesContentMapper> mapperProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<Resources> resourcesProvider) {
    return new FlatInvoicesViewModel_Factory(repositoryProvider, flatIdProvider, mapperProvider, errorHandlerProvider, resourcesProvider);
  }

  /**
   * Takes the values directly, so callers can skip the providers.
   */
  public static FlatInvoicesViewModel newInstance(FlatsRepository repository, String flatId,
      FlatInvoicesContentMapper mapper, ErrorHandler errorHandler, Resources resources) {
    return new FlatInvoicesViewModel(repository, flatId, mapper, errorHandler, resources);
  }
}
