/*
 * Produces CountersHistoryViewModel objects from providers of a flat id, a canAddValue flag, the
 * flats repository, a CountersHistoryMapper and an ErrorHandler. On each get(), the factory reads
 * every provider once and forwards the values in that order to newInstance, which calls the view
 * model constructor. create() and the constructor only store the providers, so no dependency is
 * resolved until get() runs.
 */
package com.ralnevo.fenrevik.flat.presentation.counter.viewmodel;

import com.ralnevo.fenrevik.basedeals.flat.FlatsRepository;
import com.ralnevo.fenrevik.core.exception.ErrorHandler;
import com.ralnevo.fenrevik.flat.presentation.counter.mapper.CountersHistoryMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountersHistoryViewModel_Factory implements Factory<CountersHistoryViewModel> {
  private final Provider<Long> flatIdProvider;

  /**
   * The flag and the flat id are both held boxed and are unboxed when passed to newInstance, so a
   * null from either provider ends in a NullPointerException.
   */
  private final Provider<Boolean> canAddValueProvider;

  private final Provider<FlatsRepository> repositoryProvider;

  private final Provider<CountersHistoryMapper> mapperProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public CountersHistoryViewModel_Factory(Provider<Long> flatIdProvider,
      Provider<Boolean> canAddValueProvider, Provider<FlatsRepository> repositoryProvider,
      Provider<CountersHistoryMapper> mapperProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.flatIdProvider = flatIdProvider;
    this.canAddValueProvider = canAddValueProvider;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public CountersHistoryViewModel get() {
    return newInstance(flatIdProvider.get(), canAddValueProvider.get(), repositoryProvider.get(), mapperProvider.get(), errorHandlerProvider.get());
  }

  public static CountersHistoryViewModel_Factory create(Provider<Long> flatIdProvider,
      Provider<Boolean> canAddValueProvider, Provider<FlatsRepository> repositoryProvider,
      Provider<CountersHistoryMapper> mapperProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new CountersHistoryViewModel_Factory(flatIdProvider, canAddValueProvider, repositoryProvider, mapperProvider, errorHandlerProvider);
  }

  /**
   * Callers that already hold the values can call this directly and skip the providers entirely.
   */
  public static CountersHistoryViewModel newInstance(long flatId, boolean canAddValue,
      FlatsRepository repository, CountersHistoryMapper mapper, ErrorHandler errorHandler) {
    return new CountersHistoryViewModel(flatId, canAddValue, repository, mapper, errorHandler);
  }
}
