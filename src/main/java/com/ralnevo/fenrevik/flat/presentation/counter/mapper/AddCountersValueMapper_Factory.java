/*
 * Produces AddCountersValueMapper objects from four providers: Android Resources, the app
 * Settings, a CounterTariffMapper and a FlatCounterMapper. On each call, get() asks every provider
 * for a value and passes them in that order to newInstance, which calls the mapper's constructor.
 * The constructor and create() only store the providers and build nothing yet.
 */
package com.ralnevo.fenrevik.flat.presentation.counter.mapper;

import android.content.res.Resources;

import com.ralnevo.fenrevik.core.Settings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddCountersValueMapper_Factory implements Factory<AddCountersValueMapper> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<CounterTariffMapper> tariffMapperProvider;

  private final Provider<FlatCounterMapper> flatCounterMapperProvider;

  public AddCountersValueMapper_Factory(Provider<Resources> resourcesProvider,
      Provider<Settings> settingsProvider, Provider<CounterTariffMapper> tariffMapperProvider,
      Provider<FlatCounterMapper> flatCounterMapperProvider) {
    this.resourcesProvider = resourcesProvider;
    this.settingsProvider = settingsProvider;
    this.tariffMapperProvider = tariffMapperProvider;
    this.flatCounterMapperProvider = flatCounterMapperProvider;
  }

  @Override
  public AddCountersValueMapper get() {
    // Nothing is cached, so every get() builds a new mapper, and it may receive new sub-mappers
    // each time unless their bindings are scoped.
    return newInstance(resourcesProvider.get(), settingsProvider.get(), tariffMapperProvider.get(), flatCounterMapperProvider.get());
  }

  public static AddCountersValueMapper_Factory create(Provider<Resources> resourcesProvider,
      Provider<Settings> settingsProvider, Provider<CounterTariffMapper> tariffMapperProvider,
      Provider<FlatCounterMapper> flatCounterMapperProvider) {
    return new AddCountersValueMapper_Factory(resourcesProvider, settingsProvider, tariffMapperProvider, flatCounterMapperProvider);
  }

  public static AddCountersValueMapper newInstance(Resources resources, Settings settings,
      CounterTariffMapper tariffMapper, FlatCounterMapper flatCounterMapper) {
    return new AddCountersValueMapper(resources, settings, tariffMapper, flatCounterMapper);
  }
}
