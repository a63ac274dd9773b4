/*
 * Builds MatrixFeature objects for Dagger from providers of a MatrixAccumulator, a search
 * repository and an error handler. The factory stores the providers unchanged; each get call reads
 * all three and hands them to newInstance, which passes them to the constructor in accumulator,
 * repository, handler order.
 */
package com.ralnevo.fenrevik.search.presentation.feature.search;

import com.ralnevo.fenrevik.basedeals.search.SearchRepository;
import com.ralnevo.fenrevik.core.exception.ErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MatrixFeature_Factory implements Factory<MatrixFeature> {
  private final Provider<MatrixAccumulator> accumulatorProvider;

  private final Provider<SearchRepository> repositoryProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public MatrixFeature_Factory(Provider<MatrixAccumulator> accumulatorProvider,
      Provider<SearchRepository> repositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.accumulatorProvider = accumulatorProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public MatrixFeature get() {
    // Dependencies are fetched per call, so a second get builds a second feature with whatever the
    // providers return at that time.
    return newInstance(accumulatorProvider.get(), repositoryProvider.get(), errorHandlerProvider.get());
  }

  public static MatrixFeature_Factory create(Provider<MatrixAccumulator> accumulatorProvider,
      Provider<SearchRepository> repositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new MatrixFeature_Factory(accumulatorProvider, repositoryProvider, errorHandlerProvider);
  }

  public static MatrixFeature newInstance(MatrixAccumulator accumulator, SearchRepository repository, ErrorHandler errorHandler) {
    return new MatrixFeature(accumulator, repository, errorHandler);
  }
}
