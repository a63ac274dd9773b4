/*
 * Assembles PayForFlatViewModel for Dagger from six providers: a flat id, a FlatsRepository, a
 * PayForFlatMapper, Resources, an ErrorHandler and analytics events. Each get call resolves all
 * six in constructor order and builds a fresh view model through newInstance. The flat id travels
 * as a boxed Long and is unboxed to long on the way in, so the id provider must not yield null.
 */
package com.ralnevo.fenrevik.payment.presentation.viewmodel;

import android.content.res.Resources;

import com.ralnevo.fenrevik.basedeals.flat.FlatsRepository;
import com.ralnevo.fenrevik.core.exception.ErrorHandler;
import com.ralnevo.fenrevik.payment.analytics.PayForFlatAnalyticEvents;
import com.ralnevo.fenrevik.payment.presentation.mapper.PayForFlatMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayForFlatViewModel_Factory implements Factory<PayForFlatViewModel> {
  /**
   * Boxed because Provider needs a reference type, while newInstance takes the primitive long.
   */
  private final Provider<Long> flatIdProvider;

  private final Provider<FlatsRepository> repositoryProvider;

  private final Provider<PayForFlatMapper> mapperProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<PayForFlatAnalyticEvents> analyticEventsProvider;

  public PayForFlatViewModel_Factory(Provider<Long> flatIdProvider,
      Provider<FlatsRepository> repositoryProvider, Provider<PayForFlatMapper> mapperProvider,
      Provider<Resources> resourcesProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<PayForFlatAnalyticEvents> analyticEventsProvider) {
    this.flatIdProvider = flatIdProvider;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.resourcesProvider = resourcesProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.analyticEventsProvider = analyticEventsProvider;
  }

  @Override
  public PayForFlatViewModel get() {
    // If flatIdProvider returns 42L, the view model receives 42. A null Long would throw
    // NullPointerException on unboxing, so no view model would be built.
    return newInstance(flatIdProvider.get(), repositoryProvider.get(), mapperProvider.get(), resourcesProvider.get(), errorHandlerProvider.get(), analyticEventsProvider.get());
  }

  public static PayForFlatViewModel_Factory create(Provider<Long> flatIdProvider,
      Provider<FlatsRepository> repositoryProvider, Provider<PayForFlatMapper> mapperProvider,
      Provider<Resources> resourcesProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<PayForFlatAnalyticEvents> analyticEventsProvider) {
    return new PayForFlatViewModel_Factory(flatIdProvider, repositoryProvider, mapperProvider, resourcesProvider, errorHandlerProvider, analyticEventsProvider);
  }

  /**
   * Takes values that are already resolved, so a caller can build the view model from a plain long
   * id without any providers.
   */
  public static PayForFlatViewModel newInstance(long flatId, FlatsRepository repository,
      PayForFlatMapper mapper, Resources resources, ErrorHandler errorHandler,
      PayForFlatAnalyticEvents analyticEvents) {
    return new PayForFlatViewModel(flatId, repository, mapper, resources, errorHandler, analyticEvents);
  }
}
