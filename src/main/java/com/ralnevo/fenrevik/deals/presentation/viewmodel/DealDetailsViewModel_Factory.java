/*
 * Builds DealDetailsViewModel instances from four providers: the deals repository, the details
 * mapper, the error handler and the analytics events. The factory keeps only the providers and
 * fetches nothing when it is constructed. Each call to get pulls a value from every provider and
 * passes them to newInstance, so whether dependencies are shared between view models depends on
 * how each provider was set up.
 */
package com.ralnevo.fenrevik.deals.presentation.viewmodel;

import com.ralnevo.fenrevik.basedeals.deal.DealsRepository;
import com.ralnevo.fenrevik.core.exception.ErrorHandler;
import com.ralnevo.fenrevik.deals.analytics.DealAnalyticEvents;
import com.ralnevo.fenrevik.deals.presentation.mapper.DealDetailsMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealDetailsViewModel_Factory implements Factory<DealDetailsViewModel> {
  private final Provider<DealsRepository> repositoryProvider;

  private final Provider<DealDetailsMapper> mapperProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<DealAnalyticEvents> analyticEventsProvider;

  public DealDetailsViewModel_Factory(Provider<DealsRepository> repositoryProvider,
      Provider<DealDetailsMapper> mapperProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<DealAnalyticEvents> analyticEventsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.analyticEventsProvider = analyticEventsProvider;
  }

  @Override
  public DealDetailsViewModel get() {
    // Java evaluates arguments left to right, so the providers are read in constructor order:
    // repository first, analytics events last.
    return newInstance(repositoryProvider.get(), mapperProvider.get(), errorHandlerProvider.get(),
        analyticEventsProvider.get());
  }

  public static DealDetailsViewModel_Factory create(
      Provider<DealsRepository> repositoryProvider, Provider<DealDetailsMapper> mapperProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<DealAnalyticEvents> analyticEventsProvider) {
    return new DealDetailsViewModel_Factory(repositoryProvider, mapperProvider, errorHandlerProvider, analyticEventsProvider);
  }

  /**
   * Calls the constructor directly for code that already holds all four dependencies, bypassing
   * providers.
   */
  public static DealDetailsViewModel newInstance(DealsRepository repository,
      DealDetailsMapper mapper, ErrorHandler errorHandler, DealAnalyticEvents analyticEvents) {
    return new DealDetailsViewModel(repository, mapper, errorHandler, analyticEvents);
  }
}
