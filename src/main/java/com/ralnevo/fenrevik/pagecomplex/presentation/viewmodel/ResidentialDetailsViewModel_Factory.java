/*
 * Constructs ResidentialDetailsViewModel instances for one residential entry, identified by a
 * String id. The id is combined with the residential and news repositories, the details mapper,
 * the error handler and the analytics events object. get() reads all six Providers in declaration
 * order and passes the results to newInstance, which hands them unchanged to the view model
 * constructor. create stores the Providers without resolving them, so each get() builds a new view
 * model from whatever the Providers return at that moment.
 */
package com.ralnevo.fenrevik.pagecomplex.presentation.viewmodel;

import com.ralnevo.fenrevik.basedeals.news.NewsRepository;
import com.ralnevo.fenrevik.basedeals.residential.ResidentialRepository;
import com.ralnevo.fenrevik.core.exception.ErrorHandler;
import com.ralnevo.fenrevik.pagecomplex.analytics.ResidentialAnalyticEvents;
import com.ralnevo.fenrevik.pagecomplex.presentation.mapper.ResidentialDetailsMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResidentialDetailsViewModel_Factory implements Factory<ResidentialDetailsViewModel> {
  /**
   * The id arrives through a Provider just like the services, so this factory builds a view model
   * for whichever id the Provider currently supplies; the value is passed through with no check
   * for null or empty.
   */
  private final Provider<String> residentialIdProvider;

  private final Provider<ResidentialRepository> repositoryProvider;

  private final Provider<NewsRepository> newsRepositoryProvider;

  private final Provider<ResidentialDetailsMapper> mapperProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ResidentialAnalyticEvents> analyticEventsProvider;

  public ResidentialDetailsViewModel_Factory(Provider<String> residentialIdProvider,
      Provider<ResidentialRepository> repositoryProvider,
      Provider<NewsRepository> newsRepositoryProvider,
      Provider<ResidentialDetailsMapper> mapperProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ResidentialAnalyticEvents> analyticEventsProvider) {
    this.residentialIdProvider = residentialIdProvider;
    this.repositoryProvider = repositoryProvider;
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.analyticEventsProvider = analyticEventsProvider;
  }

  @Override
  public ResidentialDetailsViewModel get() {
    // All six Providers are queried on every call, even if a Provider returns the same shared
    // object each time; only the view model itself is always new.
    return newInstance(residentialIdProvider.get(), repositoryProvider.get(), newsRepositoryProvider.get(), mapperProvider.get(), errorHandlerProvider.get(), analyticEventsProvider.get());
  }

  public static ResidentialDetailsViewModel_Factory create(
      Provider<String> residentialIdProvider, Provider<ResidentialRepository> repositoryProvider,
      Provider<NewsRepository> newsRepositoryProvider,
      Provider<ResidentialDetailsMapper> mapperProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ResidentialAnalyticEvents> analyticEventsProvider) {
    return new ResidentialDetailsViewModel_Factory(residentialIdProvider, repositoryProvider, newsRepositoryProvider, mapperProvider, errorHandlerProvider, analyticEventsProvider);
  }

  /**
   * Direct construction path that also lets a caller choose the residential id explicitly, without
   * wrapping it in a Provider.
   */
  public static ResidentialDetailsViewModel newInstance(String residentialId,
      ResidentialRepository repository, NewsRepository newsRepository,
      ResidentialDetailsMapper mapper, ErrorHandler errorHandler,
      ResidentialAnalyticEvents analyticEvents) {
    return new ResidentialDetailsViewModel(residentialId, repository, newsRepository, mapper, errorHandler, analyticEvents);
  }
}
