/*
 * Builds FavouritesFeature objects for Dagger from three providers: a favourite repository, an
 * error handler and a FavouritesAccumulator. create wraps the providers, and each get call pulls
 * one value from every provider and passes them to newInstance. newInstance then calls the
 * constructor in repository, handler, accumulator order.
 */
package com.ralnevo.fenrevik.search.presentation.feature.search;

import com.ralnevo.fenrevik.basedeals.favourite.FavouriteRepository;
import com.ralnevo.fenrevik.core.exception.ErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavouritesFeature_Factory implements Factory<FavouritesFeature> {
  private final Provider<FavouriteRepository> repositoryProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<FavouritesAccumulator> accumulatorProvider;

  public FavouritesFeature_Factory(Provider<FavouriteRepository> repositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<FavouritesAccumulator> accumulatorProvider) {
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.accumulatorProvider = accumulatorProvider;
  }

  @Override
  public FavouritesFeature get() {
    // The providers are asked only here, at each get call, not at construction, so their own
    // scoping decides whether dependencies are shared between features.
    return newInstance(repositoryProvider.get(), errorHandlerProvider.get(), accumulatorProvider.get());
  }

  public static FavouritesFeature_Factory create(Provider<FavouriteRepository> repositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<FavouritesAccumulator> accumulatorProvider) {
    return new FavouritesFeature_Factory(repositoryProvider, errorHandlerProvider, accumulatorProvider);
  }

  /**
   * Direct path for a caller that already holds the three dependencies.
   */
  public static FavouritesFeature newInstance(FavouriteRepository repository, ErrorHandler errorHandler, FavouritesAccumulator accumulator) {
    return new FavouritesFeature(repository, errorHandler, accumulator);
  }
}
