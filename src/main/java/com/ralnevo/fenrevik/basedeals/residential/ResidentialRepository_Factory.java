/*
 * Dagger factory for ResidentialRepository that combines a ResidentialService with a
 * CacheDataSource. Each get reads the service provider, then the cache provider, and builds a new
 * repository; create only stores the providers, so nothing is resolved until get runs.
 */
package com.ralnevo.fenrevik.basedeals.residential;

import com.ralnevo.fenrevik.core.cache.CacheDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces a repository around the residential complexes service and the shared cache.
 */
public final class ResidentialRepository_Factory implements Factory<ResidentialRepository> {
  /**
   * Kept as providers, so each get receives whatever instances the component binds at that time,
   * whether shared or new.
   */
  private final Provider<ResidentialService> residentialServiceProvider;

  private final Provider<CacheDataSource> cacheDataSourceProvider;

  public ResidentialRepository_Factory(Provider<ResidentialService> residentialServiceProvider,
      Provider<CacheDataSource> cacheDataSourceProvider) {
    this.residentialServiceProvider = residentialServiceProvider;
    this.cacheDataSourceProvider = cacheDataSourceProvider;
  }

  @Override
  public ResidentialRepository get() {
    return newInstance(residentialServiceProvider.get(), cacheDataSourceProvider.get());
  }

  public static ResidentialRepository_Factory create(Provider<ResidentialService> residentialServiceProvider,
      Provider<CacheDataSource> cacheDataSourceProvider) {
    return new ResidentialRepository_Factory(residentialServiceProvider, cacheDataSourceProvider);
  }

  /**
   * The distinct parameter types turn an argument swap into a compile error.
   */
  public static ResidentialRepository newInstance(ResidentialService residentialService,
      CacheDataSource cacheDataSource) {
    return new ResidentialRepository(residentialService, cacheDataSource);
  }
}
