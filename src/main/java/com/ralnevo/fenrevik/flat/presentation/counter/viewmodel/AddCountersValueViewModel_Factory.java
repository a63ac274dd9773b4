/*
 * Creates AddCountersValueViewModel objects from six providers: a flat id, the flats repository,
 * an AddCountersValueMapper, a CounterTariffMapper, the app Settings and an ErrorHandler. get()
 * reads each provider once, in that order, and hands the values to newInstance, which calls the
 * view model constructor in the same order. The factory holds only the providers, so the graph can
 * reuse it to build any number of view models.
 */
package com.ralnevo.fenrevik.flat.presentation.counter.viewmodel;

import com.ralnevo.fenrevik.basedeals.flat.FlatsRepository;
import com.ralnevo.fenrevik.core.Settings;
import com.ralnevo.fenrevik.core.exception.ErrorHandler;
import com.ralnevo.fenrevik.flat.presentation.counter.mapper.AddCountersValueMapper;
import com.ralnevo.fenrevik.flat.presentation.counter.mapper.CounterTariffMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddCountersValueViewModel_Factory implements Factory<AddCountersValueViewModel> {
  /**
   * The flat id arrives boxed as a Long and is unboxed in get() when passed to newInstance, so
   * this provider must not return null.
   */
  private final Provider<Long> flatIdProvider;

  private final Provider<FlatsRepository> repositoryProvider;

  private final Provider<AddCountersValueMapper> mapperProvider;

  private final Provider<CounterTariffMapper> tariffMapperProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public AddCountersValueViewModel_Factory(Provider<Long> flatIdProvider,
      Provider<FlatsRepository> repositoryProvider, Provider<AddCountersValueMapper> mapperProvider,
      Provider<CounterTariffMapper> tariffMapperProvider, Provider<Settings> settingsProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.flatIdProvider = flatIdProvider;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.tariffMapperProvider = tariffMapperProvider;
    this.settingsProvider = settingsProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public AddCountersValueViewModel get() {
    // Because each provider is read anew on every call, two view models built for the same flat
    // can receive different mapper or error-handler objects unless those bindings are scoped.
    return newInstance(flatIdProvider.get(), repositoryProvider.get(), mapperProvider.get(), tariffMapperProvider.get(), settingsProvider.get(), errorHandlerProvider.get());
  }

  public static AddCountersValueViewModel_Factory create(Provider<Long> flatIdProvider,
      Provider<FlatsRepository> repositoryProvider, Provider<AddCountersValueMapper> mapperProvider,
      Provider<CounterTariffMapper> tariffMapperProvider, Provider<Settings> settingsProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new AddCountersValueViewModel_Factory(flatIdProvider, repositoryProvider, mapperProvider, tariffMapperProvider, settingsProvider, errorHandlerProvider);
  }

  public static AddCountersValueViewModel newInstance(long flatId, FlatsRepository repository,
      AddCountersValueMapper mapper, CounterTariffMapper tariffMapper, Settings settings,
      ErrorHandler errorHandler) {
    return new AddCountersValueViewModel(flatId, repository, mapper, tariffMapper, settings, errorHandler);
  }
}
