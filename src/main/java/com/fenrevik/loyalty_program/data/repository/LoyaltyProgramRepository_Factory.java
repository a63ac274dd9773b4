/*
 * Supplies LoyaltyProgramRepository objects to Dagger by combining a LoyaltyProgramService
 * provider with a CacheDataSource provider. Both providers are stored at construction and read
 * only inside get, which hands the resolved pair to newInstance and on to the repository
 * constructor.
 */
package com.fenrevik.loyalty_program.data.repository;

import com.ralnevo.fenrevik.core.cache.CacheDataSource;
import com.fenrevik.loyalty_program.data.service.LoyaltyProgramService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyProgramRepository_Factory implements Factory<LoyaltyProgramRepository> {
  private final Provider<LoyaltyProgramService> serviceProvider;

  private final Provider<CacheDataSource> cacheDataSourceProvider;

  public LoyaltyProgramRepository_Factory(Provider<LoyaltyProgramService> serviceProvider,
      Provider<CacheDataSource> cacheDataSourceProvider) {
    this.serviceProvider = serviceProvider;
    this.cacheDataSourceProvider = cacheDataSourceProvider;
  }

  @Override
  public LoyaltyProgramRepository get() {
    // Resolves the service first, then the cache source; DaggerLoyaltyProgramComponent wraps this
    // factory in SingleCheck, which keeps the first repository built and returns it on later
    // calls.
    return newInstance(serviceProvider.get(), cacheDataSourceProvider.get());
  }

  public static LoyaltyProgramRepository_Factory create(
      Provider<LoyaltyProgramService> serviceProvider,
      Provider<CacheDataSource> cacheDataSourceProvider) {
    return new LoyaltyProgramRepository_Factory(serviceProvider, cacheDataSourceProvider);
  }

  public static LoyaltyProgramRepository newInstance(LoyaltyProgramService service,
      CacheDataSource cacheDataSource) {
    return new LoyaltyProgramRepository(service, cacheDataSource);
  }
}
