/*
 * Assembles ApartmentDetailsViewModel for Dagger from eight providers. They supply an apartment id
 * string, search, news, favourite, comparison and settings repositories, a details mapper and an
 * error handler. get() resolves every provider in constructor order and passes the results to
 * newInstance(), the only place the view model's constructor is called. create() and the
 * constructor store the providers without checks, so a null provider fails only when get() runs.
 * Each get() yields a new view model; whether its dependencies are shared depends on what the
 * providers return.
 */
package com.ralnevo.fenrevik.search.presentation.viewmodel;

import com.ralnevo.fenrevik.basedeals.comparision.ComparisonRepository;
import com.ralnevo.fenrevik.basedeals.favourite.FavouriteRepository;
import com.ralnevo.fenrevik.basedeals.news.NewsRepository;
import com.ralnevo.fenrevik.basedeals.search.SearchRepository;
import com.ralnevo.fenrevik.basedeals.settings.SettingsRepository;
import com.ralnevo.fenrevik.core.exception.ErrorHandler;
import com.ralnevo.fenrevik.search.presentation.mapper.ApartmentDetailsMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApartmentDetailsViewModel_Factory implements Factory<ApartmentDetailsViewModel> {
  /**
   * The id is bound as a plain String and resolved on each get() call. A provider that yields a
   * different id produces a view model for a different apartment.
   */
  private final Provider<String> apartmentIdProvider;

  private final Provider<SearchRepository> repositoryProvider;

  private final Provider<NewsRepository> newsRepositoryProvider;

  private final Provider<FavouriteRepository> favouriteRepositoryProvider;

  private final Provider<ComparisonRepository> comparisonRepositoryProvider;

  private final Provider<ApartmentDetailsMapper> mapperProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  /**
   * Only stores the eight providers; none of them is read until get() runs.
   */
  public ApartmentDetailsViewModel_Factory(Provider<String> apartmentIdProvider,
      Provider<SearchRepository> repositoryProvider,
      Provider<NewsRepository> newsRepositoryProvider,
      Provider<FavouriteRepository> favouriteRepositoryProvider,
      Provider<ComparisonRepository> comparisonRepositoryProvider,
      Provider<ApartmentDetailsMapper> mapperProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.apartmentIdProvider = apartmentIdProvider;
    this.repositoryProvider = repositoryProvider;
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.favouriteRepositoryProvider = favouriteRepositoryProvider;
    this.comparisonRepositoryProvider = comparisonRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public ApartmentDetailsViewModel get() {
    // Java evaluates these arguments left to right, so the providers are resolved in this order.
    // The order must match newInstance()'s parameter list; type checking enforces that here
    // because all eight parameter types differ.
    return newInstance(apartmentIdProvider.get(), repositoryProvider.get(), newsRepositoryProvider.get(), favouriteRepositoryProvider.get(), comparisonRepositoryProvider.get(), mapperProvider.get(), errorHandlerProvider.get(), settingsRepositoryProvider.get());
  }

  public static ApartmentDetailsViewModel_Factory create(Provider<String> apartmentIdProvider,
      Provider<SearchRepository> repositoryProvider,
      Provider<NewsRepository> newsRepositoryProvider,
      Provider<FavouriteRepository> favouriteRepositoryProvider,
      Provider<ComparisonRepository> comparisonRepositoryProvider,
      Provider<ApartmentDetailsMapper> mapperProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new ApartmentDetailsViewModel_Factory(apartmentIdProvider, repositoryProvider, newsRepositoryProvider, favouriteRepositoryProvider, comparisonRepositoryProvider, mapperProvider, errorHandlerProvider, settingsRepositoryProvider);
  }

  /**
   * Builds the view model from values already in hand, skipping the providers entirely.
   */
  public static ApartmentDetailsViewModel newInstance(String apartmentId, SearchRepository repository, NewsRepository newsRepository, FavouriteRepository favouriteRepository, ComparisonRepository comparisonRepository, ApartmentDetailsMapper mapper, ErrorHandler errorHandler, SettingsRepository settingsRepository) {
    return new ApartmentDetailsViewModel(apartmentId, repository, newsRepository, favouriteRepository, comparisonRepository, mapper, errorHandler, settingsRepository);
  }
}
