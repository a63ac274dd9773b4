/*
 * Creates FlatDetailsViewModel instances from seven providers: the flat id, a FlatsRepository, a
 * FlatDetailsMapper, an ErrorHandler, a FlatDetailsInteractor, Android Resources and
 * FlatAnalyticEvents. The constructor and create only keep the providers. The work happens in
 * get(), which reads each of the seven once, in the order the constructor lists them, and forwards
 * the values through newInstance to the view model constructor. Every get() returns a new view
 * model.
 */
package com.ralnevo.fenrevik.flat.presentation.flat.viewmodel;

import android.content.res.Resources;

import com.ralnevo.fenrevik.basedeals.flat.FlatsRepository;
import com.ralnevo.fenrevik.core.exception.ErrorHandler;
import com.ralnevo.fenrevik.flat.analytics.FlatAnalyticEvents;
import com.ralnevo.fenrevik.flat.domain.FlatDetailsInteractor;
import com.ralnevo.fenrevik.flat.presentation.flat.mapper.FlatDetailsMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlatDetailsViewModel_Factory implements Factory<FlatDetailsViewModel> {
  /**
   * Supplies a boxed Long that get() unboxes to the long flat id that newInstance expects, so a
   * null value from this provider ends in NullPointerException.
   */
  private final Provider<Long> flatIdProvider;

  private final Provider<FlatsRepository> repositoryProvider;

  private final Provider<FlatDetailsMapper> mapperProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<FlatDetailsInteractor> interactorProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<FlatAnalyticEvents> analyticEventsProvider;

  public FlatDetailsViewModel_Factory(Provider<Long> flatIdProvider,
      Provider<FlatsRepository> repositoryProvider, Provider<FlatDetailsMapper> mapperProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<FlatDetailsInteractor> interactorProvider, Provider<Resources> resourcesProvider,
      Provider<FlatAnalyticEvents> analyticEventsProvider) {
    this.flatIdProvider = flatIdProvider;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.interactorProvider = interactorProvider;
    this.resourcesProvider = resourcesProvider;
    this.analyticEventsProvider = analyticEventsProvider;
  }

  @Override
  public FlatDetailsViewModel get() {
    // The providers are called left to right, so if one throws, the rest are not read and no view
    // model is built.
    return newInstance(flatIdProvider.get(), repositoryProvider.get(), mapperProvider.get(), errorHandlerProvider.get(), interactorProvider.get(), resourcesProvider.get(), analyticEventsProvider.get());
  }

  public static FlatDetailsViewModel_Factory create(Provider<Long> flatIdProvider,
      Provider<FlatsRepository> repositoryProvider, Provider<FlatDetailsMapper> mapperProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<FlatDetailsInteractor> interactorProvider, Provider<Resources> resourcesProvider,
      Provider<FlatAnalyticEvents> analyticEventsProvider) {
    return new FlatDetailsViewModel_Factory(flatIdProvider, repositoryProvider, mapperProvider, errorHandlerProvider, interactorProvider, resourcesProvider, analyticEventsProvider);
  }

  /**
   * The parameter order must match the FlatDetailsViewModel constructor. This method lets callers
   * pass ready values without providers.
   */
  public static FlatDetailsViewModel newInstance(long flatId, FlatsRepository repository,
      FlatDetailsMapper mapper, ErrorHandler errorHandler, FlatDetailsInteractor interactor,
      Resources resources, FlatAnalyticEvents analyticEvents) {
    return new FlatDetailsViewModel(flatId, repository, mapper, errorHandler, interactor, resources, analyticEvents);
  }
}
