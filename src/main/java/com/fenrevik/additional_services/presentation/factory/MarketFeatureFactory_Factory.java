/*
 * Supplies MarketFeatureFactory objects: get() fetches a MarketMapper from mapperProvider each
 * time and passes it to a new MarketFeatureFactory.
 */
package com.fenrevik.additional_services.presentation.factory;

import com.fenrevik.additional_services.presentation.mapper.MarketMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketFeatureFactory_Factory implements Factory<MarketFeatureFactory> {
  private final Provider<MarketMapper> mapperProvider;

  public MarketFeatureFactory_Factory(Provider<MarketMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
  public MarketFeatureFactory get() {
    return newInstance(mapperProvider.get());
  }

  public static MarketFeatureFactory_Factory create(Provider<MarketMapper> mapperProvider) {
    return new MarketFeatureFactory_Factory(mapperProvider);
  }

  /**
   * Lets a caller that already holds a MarketMapper build the factory without a provider.
   */
  public static MarketFeatureFactory newInstance(MarketMapper mapper) {
    return new MarketFeatureFactory(mapper);
  }
}
