/*
 * Builds CountersHistoryMapper objects for Dagger from providers of Android Resources and the app
 * Settings. create() stores the two providers. Each get() then reads one value from each and
 * passes them to newInstance, which runs the mapper constructor with resources first and settings
 * second.
 */
package com.ralnevo.fenrevik.flat.presentation.counter.mapper;

import android.content.res.Resources;

import com.ralnevo.fenrevik.core.Settings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountersHistoryMapper_Factory implements Factory<CountersHistoryMapper> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<Settings> settingsProvider;

  public CountersHistoryMapper_Factory(Provider<Resources> resourcesProvider,
      Provider<Settings> settingsProvider) {
    this.resourcesProvider = resourcesProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public CountersHistoryMapper get() {
    // No result is cached, so two get() calls give two distinct mappers.
    return newInstance(resourcesProvider.get(), settingsProvider.get());
  }

  public static CountersHistoryMapper_Factory create(Provider<Resources> resourcesProvider,
      Provider<Settings> settingsProvider) {
    return new CountersHistoryMapper_Factory(resourcesProvider, settingsProvider);
  }

  public static CountersHistoryMapper newInstance(Resources resources, Settings settings) {
    return new CountersHistoryMapper(resources, settings);
  }
}
