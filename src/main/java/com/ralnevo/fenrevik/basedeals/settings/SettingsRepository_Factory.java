/*
 * Builds SettingsRepository objects from four providers: the remote SettingsService, Settings, a
 * CacheDataSource and a PushTokenRepository. get() takes one value from each provider in
 * constructor order and hands them to newInstance, the single place the constructor is called.
 * create() only stores the providers and resolves nothing.
 */
package com.ralnevo.fenrevik.basedeals.settings;

import com.ralnevo.fenrevik.core.Settings;
import com.ralnevo.fenrevik.core.cache.CacheDataSource;
import com.fenrevik.push.PushTokenRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class SettingsRepository_Factory implements Factory<SettingsRepository> {
  private final Provider<SettingsService> serviceProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<CacheDataSource> cacheDataSourceProvider;

  private final Provider<PushTokenRepository> pushTokenRepositoryProvider;

  public SettingsRepository_Factory(Provider<SettingsService> serviceProvider,
      Provider<Settings> settingsProvider, Provider<CacheDataSource> cacheDataSourceProvider,
      Provider<PushTokenRepository> pushTokenRepositoryProvider) {
    this.serviceProvider = serviceProvider;
    this.settingsProvider = settingsProvider;
    this.cacheDataSourceProvider = cacheDataSourceProvider;
    this.pushTokenRepositoryProvider = pushTokenRepositoryProvider;
  }

  @Override
  public SettingsRepository get() {
    // Each call resolves all four providers again and builds a new repository. Whether the
    // repositories share dependencies depends only on how those providers were set up.
    return newInstance(serviceProvider.get(), settingsProvider.get(), cacheDataSourceProvider.get(), pushTokenRepositoryProvider.get());
  }

  public static SettingsRepository_Factory create(Provider<SettingsService> serviceProvider,
      Provider<Settings> settingsProvider, Provider<CacheDataSource> cacheDataSourceProvider,
      Provider<PushTokenRepository> pushTokenRepositoryProvider) {
    return new SettingsRepository_Factory(serviceProvider, settingsProvider, cacheDataSourceProvider, pushTokenRepositoryProvider);
  }

  // Lets callers that already hold resolved dependencies build a repository without any Provider.
  // Arguments must follow the service, settings, cache, push-token order.
  public static SettingsRepository newInstance(SettingsService service, Settings settings,
      CacheDataSource cacheDataSource, PushTokenRepository pushTokenRepository) {
    return new SettingsRepository(service, settings, cacheDataSource, pushTokenRepository);
  }
}
