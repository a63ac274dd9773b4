/*
 * Builds LoadParamsFeature objects for Dagger from providers of a search repository, a
 * LoadParamsAccumulator and an error handler. The constructor stores the providers. Each get call
 * reads all three and passes them via newInstance to the feature constructor, in repository,
 * accumulator, handler order.
 */
package com.ralnevo.fenrevik.search.presentation.feature.searchparams;

import com.ralnevo.fenrevik.basedeals.search.SearchRepository;
import com.ralnevo.fenrevik.core.exception.ErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadParamsFeature_Factory implements Factory<LoadParamsFeature> {
  private final Provider<SearchRepository> repositoryProvider;

  private final Provider<LoadParamsAccumulator> accumulatorProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public LoadParamsFeature_Factory(Provider<SearchRepository> repositoryProvider,
      Provider<LoadParamsAccumulator> accumulatorProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.accumulatorProvider = accumulatorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public LoadParamsFeature get() {
    // The providers are queried on every call, and each call constructs a new feature, so repeated
    // get calls never return the same feature.
    return newInstance(repositoryProvider.get(), accumulatorProvider.get(), errorHandlerProvider.get());
  }

  public static LoadParamsFeature_Factory create(Provider<SearchRepository> repositoryProvider,
      Provider<LoadParamsAccumulator> accumulatorProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new LoadParamsFeature_Factory(repositoryProvider, accumulatorProvider, errorHandlerProvider);
  }

  /**
   * Usable without providers when the dependencies are already at hand.
   */
  public static LoadParamsFeature newInstance(SearchRepository repository, LoadParamsAccumulator accumulator, ErrorHandler errorHandler) {
    return new LoadParamsFeature(repository, accumulator, errorHandler);
  }
}
