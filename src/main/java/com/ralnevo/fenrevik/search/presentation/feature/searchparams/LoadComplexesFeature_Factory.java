/*
 * Builds LoadComplexesFeature objects for Dagger from providers of a residential repository, a
 * LoadComplexesAccumulator and an error handler. create and the constructor only keep the
 * providers. Each get call reads one value from each and passes them through newInstance to the
 * feature constructor.
 */
package com.ralnevo.fenrevik.search.presentation.feature.searchparams;

import com.ralnevo.fenrevik.basedeals.residential.ResidentialRepository;
import com.ralnevo.fenrevik.core.exception.ErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadComplexesFeature_Factory implements Factory<LoadComplexesFeature> {
  /**
   * Unlike the params and flats-count features in this package, this feature reads from the
   * residential repository rather than the search repository.
   */
  private final Provider<ResidentialRepository> repositoryProvider;

  private final Provider<LoadComplexesAccumulator> accumulatorProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public LoadComplexesFeature_Factory(Provider<ResidentialRepository> repositoryProvider,
      Provider<LoadComplexesAccumulator> accumulatorProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.accumulatorProvider = accumulatorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public LoadComplexesFeature get() {
    // Each call yields a new feature.
    return newInstance(repositoryProvider.get(), accumulatorProvider.get(), errorHandlerProvider.get());
  }

  public static LoadComplexesFeature_Factory create(Provider<ResidentialRepository> repositoryProvider,
      Provider<LoadComplexesAccumulator> accumulatorProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new LoadComplexesFeature_Factory(repositoryProvider, accumulatorProvider, errorHandlerProvider);
  }

  public static LoadComplexesFeature newInstance(ResidentialRepository repository, LoadComplexesAccumulator accumulator, ErrorHandler errorHandler) {
    return new LoadComplexesFeature(repository, accumulator, errorHandler);
  }
}
