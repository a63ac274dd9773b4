/*
 * Builds MatrixHousesFeature objects for Dagger from four providers: a MatrixHousesAccumulator, a
 * search repository, a residential repository and an error handler. create only wraps the
 * providers, and each get call reads one value from each and passes them to newInstance, which
 * calls the constructor. get, newInstance and the constructor all take the arguments in the same
 * order: accumulator, search repository, residential repository, handler.
 */
package com.ralnevo.fenrevik.search.presentation.feature.search;

import com.ralnevo.fenrevik.basedeals.residential.ResidentialRepository;
import com.ralnevo.fenrevik.basedeals.search.SearchRepository;
import com.ralnevo.fenrevik.core.exception.ErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MatrixHousesFeature_Factory implements Factory<MatrixHousesFeature> {
  private final Provider<MatrixHousesAccumulator> accumulatorProvider;

  /**
   * Search repository, kept apart from the residential repository below; the feature receives
   * both.
   */
  private final Provider<SearchRepository> repositoryProvider;

  private final Provider<ResidentialRepository> residentialRepositoryProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public MatrixHousesFeature_Factory(Provider<MatrixHousesAccumulator> accumulatorProvider,
      Provider<SearchRepository> repositoryProvider,
      Provider<ResidentialRepository> residentialRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.accumulatorProvider = accumulatorProvider;
    this.repositoryProvider = repositoryProvider;
    this.residentialRepositoryProvider = residentialRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public MatrixHousesFeature get() {
    // All four providers are read on every call, in field order, so a provider that throws stops
    // construction before the feature exists.
    return newInstance(accumulatorProvider.get(), repositoryProvider.get(), residentialRepositoryProvider.get(), errorHandlerProvider.get());
  }

  public static MatrixHousesFeature_Factory create(Provider<MatrixHousesAccumulator> accumulatorProvider,
      Provider<SearchRepository> repositoryProvider,
      Provider<ResidentialRepository> residentialRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new MatrixHousesFeature_Factory(accumulatorProvider, repositoryProvider, residentialRepositoryProvider, errorHandlerProvider);
  }

  /**
   * Entry point for a caller that already holds all four dependencies; it skips the providers
   * entirely.
   */
  public static MatrixHousesFeature newInstance(MatrixHousesAccumulator accumulator, SearchRepository repository, ResidentialRepository residentialRepository, ErrorHandler errorHandler) {
    return new MatrixHousesFeature(accumulator, repository, residentialRepository, errorHandler);
  }
}
