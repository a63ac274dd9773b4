/*
 * Supplies FavouriteApartmentsViewModel with favourite and comparison repositories, a
 * FavouriteApartmentContentMapper, an error handler and a FavouriteAndComparisonMapper. get()
 * resolves the five providers in that order and passes them to newInstance(), which calls the
 * constructor. create() builds a new factory that only stores the providers. Every get() call
 * produces a new view model.
 */
package com.ralnevo.fenrevik.search.presentation.viewmodel;

import com.ralnevo.fenrevik.basedeals.comparision.ComparisonRepository;
import com.ralnevo.fenrevik.basedeals.favourite.FavouriteRepository;
import com.ralnevo.fenrevik.core.exception.ErrorHandler;
import com.ralnevo.fenrevik.search.presentation.mapper.FavouriteAndComparisonMapper;
import com.ralnevo.fenrevik.search.presentation.mapper.FavouriteApartmentContentMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavouriteApartmentsViewModel_Factory implements Factory<FavouriteApartmentsViewModel> {
  private final Provider<FavouriteRepository> favouriteRepositoryProvider;

  private final Provider<ComparisonRepository> comparisonRepositoryProvider;

  /**
   * A FavouriteApartmentContentMapper_Factory can serve as this provider, since Dagger's Factory
   * extends Provider. That factory builds the mapper from Resources.
   */
  private final Provider<FavouriteApartmentContentMapper> mapperProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * FavouriteAndComparisonMapper_Factory.create() returns one shared factory, yet each resolution
   * through it still yields a new mapper.
   */
  private final Provider<FavouriteAndComparisonMapper> favouriteAndComparisonMapperProvider;

  /**
   * Stores the providers only; none is read until get() runs.
   */
  public FavouriteApartmentsViewModel_Factory(Provider<FavouriteRepository> favouriteRepositoryProvider,
      Provider<ComparisonRepository> comparisonRepositoryProvider,
      Provider<FavouriteApartmentContentMapper> mapperProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<FavouriteAndComparisonMapper> favouriteAndComparisonMapperProvider) {
    this.favouriteRepositoryProvider = favouriteRepositoryProvider;
    this.comparisonRepositoryProvider = comparisonRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.favouriteAndComparisonMapperProvider = favouriteAndComparisonMapperProvider;
  }

  @Override
  public FavouriteApartmentsViewModel get() {
    // No null checks come before this call, so a null provider surfaces as a NullPointerException
    // when get() runs.
    return newInstance(favouriteRepositoryProvider.get(), comparisonRepositoryProvider.get(), mapperProvider.get(), errorHandlerProvider.get(), favouriteAndComparisonMapperProvider.get());
  }

  public static FavouriteApartmentsViewModel_Factory create(Provider<FavouriteRepository> favouriteRepositoryProvider,
      Provider<ComparisonRepository> comparisonRepositoryProvider,
      Provider<FavouriteApartmentContentMapper> mapperProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<FavouriteAndComparisonMapper> favouriteAndComparisonMapperProvider) {
    return new FavouriteApartmentsViewModel_Factory(favouriteRepositoryProvider, comparisonRepositoryProvider, mapperProvider, errorHandlerProvider, favouriteAndComparisonMapperProvider);
  }

  /**
   * Builds the view model from values already in hand, bypassing the providers.
   */
  public static FavouriteApartmentsViewModel newInstance(FavouriteRepository favouriteRepository, ComparisonRepository comparisonRepository, FavouriteApartmentContentMapper mapper, ErrorHandler errorHandler, FavouriteAndComparisonMapper favouriteAndComparisonMapper) {
    return new FavouriteApartmentsViewModel(favouriteRepository, comparisonRepository, mapper, errorHandler, favouriteAndComparisonMapper);
  }
}
