/*
 * Dagger factory for FlatsRepository that pairs a FlatService with a CacheDataSource. Each get
 * reads both providers, service first, and constructs a new repository; newInstance allows the
 * same construction from values a component already holds.
 */
package com.ralnevo.fenrevik.basedeals.flat;

import com.ralnevo.fenrevik.core.cache.CacheDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces a repository around the flat service and the shared cache.
 */
public final class FlatsRepository_Factory implements Factory<FlatsRepository> {
  private final Provider<FlatService> serviceProvider;

  private final Provider<CacheDataSource> cacheDataSourceProvider;

  public FlatsRepository_Factory(Provider<FlatService> serviceProvider,
      Provider<CacheDataSource> cacheDataSourceProvider) {
    this.serviceProvider = serviceProvider;
    this.cacheDataSourceProvider = cacheDataSourceProvider;
  }

  @Override
  public FlatsRepository get() {
    // A provider that throws stops construction, so no partly built repository is returned.
    return newInstance(serviceProvider.get(), cacheDataSourceProvider.get());
  }

  public static FlatsRepository_Factory create(Provider<FlatService> serviceProvider,
      Provider<CacheDataSource> cacheDataSourceProvider) {
    return new FlatsRepository_Factory(serviceProvider, cacheDataSourceProvider);
  }

  /**
   * The two parameter types differ, so swapping them fails to compile.
   */
  public static FlatsRepository newInstance(FlatService service, CacheDataSource cacheDataSource) {
    return new FlatsRepository(service, cacheDataSource);
  }
}
