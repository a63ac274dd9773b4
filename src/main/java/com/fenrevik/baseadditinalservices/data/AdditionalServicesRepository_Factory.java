package com.fenrevik.baseadditinalservices.data;

import com.fenrevik.baseadditinalservices.data.mapper.AdditionalServiceOrderRequestMapper;

import com.ralnevo.fenrevik.core.cache.CacheDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds AdditionalServicesRepository objects for Dagger from the Retrofit-backed
 * AdditionalServicesService, a CacheDataSource and an AdditionalServiceOrderRequestMapper. The
 * three providers are stored at construction and resolved in that order at every get(), and
 * newInstance returns a new repository. The repository type built here is what the history and
 * list view model factories receive through their repository providers.
 */
public final class AdditionalServicesRepository_Factory implements Factory<AdditionalServicesRepository> {
  private final Provider<AdditionalServicesService> serviceProvider;

  /**
   * Supplies the cache source handed to the repository unchanged. This factory does not touch it.
   */
  private final Provider<CacheDataSource> cacheDataSourceProvider;

  /**
   * Typically backed by AdditionalServiceOrderRequestMapper_Factory, whose get() builds a fresh
   * mapper each time.
   */
  private final Provider<AdditionalServiceOrderRequestMapper> orderRequestMapperProvider;

  public AdditionalServicesRepository_Factory(Provider<AdditionalServicesService> serviceProvider, Provider<CacheDataSource> cacheDataSourceProvider, Provider<AdditionalServiceOrderRequestMapper> orderRequestMapperProvider) {
    this.serviceProvider = serviceProvider;
    this.cacheDataSourceProvider = cacheDataSourceProvider;
    this.orderRequestMapperProvider = orderRequestMapperProvider;
  }

  @Override
  public AdditionalServicesRepository get() {
    // The service, cache source and mapper are looked up on each call in constructor-parameter
    // order.
    return newInstance(serviceProvider.get(), cacheDataSourceProvider.get(), orderRequestMapperProvider.get());
  }

  public static AdditionalServicesRepository_Factory create(Provider<AdditionalServicesService> serviceProvider, Provider<CacheDataSource> cacheDataSourceProvider, Provider<AdditionalServiceOrderRequestMapper> orderRequestMapperProvider) {
    return new AdditionalServicesRepository_Factory(serviceProvider, cacheDataSourceProvider, orderRequestMapperProvider);
  }

  public static AdditionalServicesRepository newInstance(AdditionalServicesService service, CacheDataSource cacheDataSource, AdditionalServiceOrderRequestMapper orderRequestMapper) {
    return new AdditionalServicesRepository(service, cacheDataSource, orderRequestMapper);
  }
}
