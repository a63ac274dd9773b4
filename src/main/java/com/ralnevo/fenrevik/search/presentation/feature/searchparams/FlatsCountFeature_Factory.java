/*
 * Builds FlatsCountFeature objects for Dagger from providers of a search repository, a
 * FlatsCountAccumulator and an error handler. The constructor and create only store the providers.
 * Each get call reads all three and forwards them through newInstance to the feature constructor,
 * in repository, accumulator, handler order.
 */
package com.ralnevo.fenrevik.search.presentation.feature.searchparams;

import com.ralnevo.fenrevik.basedeals.search.SearchRepository;
import com.ralnevo.fenrevik.core.exception.ErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlatsCountFeature_Factory implements Factory<FlatsCountFeature> {
  private final Provider<SearchRepository> repositoryProvider;

  private final Provider<FlatsCountAccumulator> flatsCountAccumulatorProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public FlatsCountFeature_Factory(Provider<SearchRepository> repositoryProvider,
      Provider<FlatsCountAccumulator> flatsCountAccumulatorProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.flatsCountAccumulatorProvider = flatsCountAccumulatorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public FlatsCountFeature get() {
    // The providers are read here rather than in the constructor, so their values are not obtained
    // until a feature is actually requested.
    return newInstance(repositoryProvider.get(), flatsCountAccumulatorProvider.get(), errorHandlerProvider.get());
  }

  public static FlatsCountFeature_Factory create(Provider<SearchRepository> repositoryProvider,
      Provider<FlatsCountAccumulator> flatsCountAccumulatorProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new FlatsCountFeature_Factory(repositoryProvider, flatsCountAccumulatorProvider, errorHandlerProvider);
  }

  /**
   * Keeps the argument order that the feature constructor expects.
   */
  public static FlatsCountFeature newInstance(SearchRepository repository, FlatsCountAccumulator flatsCountAccumulator, ErrorHandler errorHandler) {
    return new FlatsCountFeature(repository, flatsCountAccumulator, errorHandler);
  }
}
