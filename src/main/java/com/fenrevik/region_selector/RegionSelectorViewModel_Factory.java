/*
 * Creates RegionSelectorViewModel objects from four providers held by this factory. get() asks
 * each provider for a value at call time and hands the results to newInstance, so whether a
 * dependency is shared or fresh is decided by its provider. For example, in
 * DaggerRegionSelectorComponent the content mapper provider yields a new mapper per view model.
 */
package com.fenrevik.region_selector;

import com.ralnevo.fenrevik.basedeals.settings.SettingsRepository;
import com.ralnevo.fenrevik.core.Settings;
import com.ralnevo.fenrevik.core.exception.ErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegionSelectorViewModel_Factory implements Factory<RegionSelectorViewModel> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<RegionSelectorContentMapper> contentMapperProvider;

  public RegionSelectorViewModel_Factory(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<Settings> settingsProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<RegionSelectorContentMapper> contentMapperProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.settingsProvider = settingsProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.contentMapperProvider = contentMapperProvider;
  }

  @Override
  public RegionSelectorViewModel get() {
    // Nothing is cached here: each call builds a new view model, drawing the providers in
    // constructor-argument order.
    return newInstance(settingsRepositoryProvider.get(), settingsProvider.get(), errorHandlerProvider.get(), contentMapperProvider.get());
  }

  public static RegionSelectorViewModel_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<Settings> settingsProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<RegionSelectorContentMapper> contentMapperProvider) {
    return new RegionSelectorViewModel_Factory(settingsRepositoryProvider, settingsProvider, errorHandlerProvider, contentMapperProvider);
  }

  /**
   * Skips the providers so that callers holding ready instances can build a view model; the
   * arguments are passed through without checks.
   */
  public static RegionSelectorViewModel newInstance(SettingsRepository settingsRepository,
      Settings settings, ErrorHandler errorHandler, RegionSelectorContentMapper contentMapper) {
    return new RegionSelectorViewModel(settingsRepository, settings, errorHandler, contentMapper);
  }
}
