/*
 * Supplies ScheduleViewModel instances from a deals repository, a schedule mapper, an error
 * handler and Android Resources. It stores only providers and resolves them lazily: nothing is
 * fetched at construction. Each get call reads all four providers once and builds a new view model
 * through newInstance.
 */
package com.ralnevo.fenrevik.deals.presentation.viewmodel;

import android.content.res.Resources;

import com.ralnevo.fenrevik.basedeals.deal.DealsRepository;
import com.ralnevo.fenrevik.core.exception.ErrorHandler;
import com.ralnevo.fenrevik.deals.presentation.mapper.ScheduleMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleViewModel_Factory implements Factory<ScheduleViewModel> {
  private final Provider<DealsRepository> repositoryProvider;

  private final Provider<ScheduleMapper> mapperProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Resources is injected through a provider like the other dependencies, so the view model
   * receives whatever Resources instance the provider returns at the moment get runs.
   */
  private final Provider<Resources> resourcesProvider;

  public ScheduleViewModel_Factory(Provider<DealsRepository> repositoryProvider,
      Provider<ScheduleMapper> mapperProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<Resources> resourcesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ScheduleViewModel get() {
    return newInstance(repositoryProvider.get(), mapperProvider.get(), errorHandlerProvider.get(),
        resourcesProvider.get());
  }

  public static ScheduleViewModel_Factory create(Provider<DealsRepository> repositoryProvider,
      Provider<ScheduleMapper> mapperProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<Resources> resourcesProvider) {
    return new ScheduleViewModel_Factory(repositoryProvider, mapperProvider, errorHandlerProvider, resourcesProvider);
  }

  /**
   * The static path lets code that already holds the four objects build a view model without any
   * providers.
   */
  public static ScheduleViewModel newInstance(DealsRepository repository, ScheduleMapper mapper,
      ErrorHandler errorHandler, Resources resources) {
    return new ScheduleViewModel(repository, mapper, errorHandler, resources);
  }
}
