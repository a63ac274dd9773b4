/*
 * Builds MarketProductModelMapper objects from a MarketItemMapper and Android Resources. Unlike
 * MarketMapper and MarketTotalOrderMapper, it takes the item mapper first and resources second, in
 * the constructor, in newInstance and in create(). get() resolves both providers in that order on
 * every call.
 */
package com.fenrevik.additional_services.presentation.mapper;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketProductModelMapper_Factory implements Factory<MarketProductModelMapper> {
  private final Provider<MarketItemMapper> marketItemMapperProvider;

  private final Provider<Resources> resourcesProvider;

  public MarketProductModelMapper_Factory(Provider<MarketItemMapper> marketItemMapperProvider, Provider<Resources> resourcesProvider) {
    this.marketItemMapperProvider = marketItemMapperProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public MarketProductModelMapper get() {
    // Resolved in argument order: the item mapper, then resources.
    return newInstance(marketItemMapperProvider.get(), resourcesProvider.get());
  }

  public static MarketProductModelMapper_Factory create(Provider<MarketItemMapper> marketItemMapperProvider, Provider<Resources> resourcesProvider) {
    return new MarketProductModelMapper_Factory(marketItemMapperProvider, resourcesProvider);
  }

  /**
   * The two parameter types differ, so a swapped call is rejected at compile time.
   */
  public static MarketProductModelMapper newInstance(MarketItemMapper marketItemMapper, Resources resources) {
    return new MarketProductModelMapper(marketItemMapper, resources);
  }
}
