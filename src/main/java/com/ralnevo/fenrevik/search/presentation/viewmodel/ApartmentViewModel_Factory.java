/*
 * Assembles ApartmentViewModel from an ApartmentMatrixModel, Resources, and the search, favourite
 * and comparison repositories. get() resolves the five providers in that order and passes the
 * values to newInstance(), which calls the constructor. create() only stores the providers in a
 * new factory. The apartment model comes from a provider, so each get() may receive a different
 * model, depending on the binding behind apartmentProvider.
 */
package com.ralnevo.fenrevik.search.presentation.viewmodel;

import android.content.res.Resources;
import com.ralnevo.fenrevik.basedeals.comparision.ComparisonRepository;
import com.ralnevo.fenrevik.basedeals.favourite.FavouriteRepository;
import com.ralnevo.fenrevik.basedeals.search.SearchRepository;
import com.ralnevo.fenrevik.basedeals.search.dto.ApartmentMatrixModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApartmentViewModel_Factory implements Factory<ApartmentViewModel> {
  /**
   * The apartment is a data model, yet it is injected like the services. A binding for
   * ApartmentMatrixModel must therefore be available wherever this factory is used.
   */
  private final Provider<ApartmentMatrixModel> apartmentProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<FavouriteRepository> favouriteRepositoryProvider;

  private final Provider<ComparisonRepository> comparisonRepositoryProvider;

  public ApartmentViewModel_Factory(Provider<ApartmentMatrixModel> apartmentProvider,
      Provider<Resources> resourcesProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<FavouriteRepository> favouriteRepositoryProvider,
      Provider<ComparisonRepository> comparisonRepositoryProvider) {
    this.apartmentProvider = apartmentProvider;
    this.resourcesProvider = resourcesProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.favouriteRepositoryProvider = favouriteRepositoryProvider;
    this.comparisonRepositoryProvider = comparisonRepositoryProvider;
  }

  @Override
  public ApartmentViewModel get() {
    // Every call builds a new view model. A null provider raises a NullPointerException here
    // rather than when the factory is constructed.
    return newInstance(apartmentProvider.get(), resourcesProvider.get(), searchRepositoryProvider.get(), favouriteRepositoryProvider.get(), comparisonRepositoryProvider.get());
  }

  public static ApartmentViewModel_Factory create(Provider<ApartmentMatrixModel> apartmentProvider,
      Provider<Resources> resourcesProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<FavouriteRepository> favouriteRepositoryProvider,
      Provider<ComparisonRepository> comparisonRepositoryProvider) {
    return new ApartmentViewModel_Factory(apartmentProvider, resourcesProvider, searchRepositoryProvider, favouriteRepositoryProvider, comparisonRepositoryProvider);
  }

  public static ApartmentViewModel newInstance(ApartmentMatrixModel apartment, Resources resources, SearchRepository searchRepository, FavouriteRepository favouriteRepository, ComparisonRepository comparisonRepository) {
    return new ApartmentViewModel(apartment, resources, searchRepository, favouriteRepository, comparisonRepository);
  }
}
