/*
 * Produces ComparisonRepository objects from four providers: context, the
 * ComparisonApartmentService, Settings and a CacheDataSource. get() resolves each provider once
 * per call and forwards the values to newInstance, which runs the repository constructor, and
 * create is the static way to build the factory. Caching is left to the caller;
 * DaggerComparisonComponent, for instance, wraps this factory in SingleCheck.
 */
package com.ralnevo.fenrevik.basedeals.comparision;

import android.content.Context;

import com.ralnevo.fenrevik.core.Settings;
import com.ralnevo.fenrevik.core.cache.CacheDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComparisonRepository_Factory implements Factory<ComparisonRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<ComparisonApartmentService> serviceProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<CacheDataSource> cacheDataSourceProvider;

  public ComparisonRepository_Factory(Provider<Context> contextProvider,
      Provider<ComparisonApartmentService> serviceProvider, Provider<Settings> settingsProvider,
      Provider<CacheDataSource> cacheDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
    this.settingsProvider = settingsProvider;
    this.cacheDataSourceProvider = cacheDataSourceProvider;
  }

  /**
   * Resolution follows the constructor order: context first, then service, settings and cache. If
   * the service provider throws, settings and cache are never requested.
   */
  @Override
  public ComparisonRepository get() {
    return newInstance(contextProvider.get(), serviceProvider.get(), settingsProvider.get(), cacheDataSourceProvider.get());
  }

  public static ComparisonRepository_Factory create(Provider<Context> contextProvider,
      Provider<ComparisonApartmentService> serviceProvider, Provider<Settings> settingsProvider,
      Provider<CacheDataSource> cacheDataSourceProvider) {
    return new ComparisonRepository_Factory(contextProvider, serviceProvider, settingsProvider, cacheDataSourceProvider);
  }

  public static ComparisonRepository newInstance(Context context,
      ComparisonApartmentService service, Settings settings,
      CacheDataSource cacheDataSource) {
    return new ComparisonRepository(context, service, settings, cacheDataSource);
  }
}
