/*
 * Builds MarketProductsViewModel objects for Dagger from a single AdditionalServiceValue, a map
 * from String keys to Integer values, and a MarketProductModelMapper. The three providers are
 * stored unresolved. Each get() resolves them in that order and passes the results to newInstance,
 * which returns a new view model.
 */
package com.fenrevik.additional_services.presentation.viewmodel;

import com.fenrevik.additional_services.presentation.mapper.MarketProductModelMapper;
import com.fenrevik.baseadditinalservices.data.model.service.AdditionalServiceValue;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class MarketProductsViewModel_Factory implements Factory<MarketProductsViewModel> {
  private final Provider<AdditionalServiceValue> valueProvider;

  /**
   * The map from this provider is handed straight to the view model as valueMap. This factory
   * never reads or changes it.
   */
  private final Provider<Map<String, Integer>> valueMapProvider;

  private final Provider<MarketProductModelMapper> mapperProvider;

  public MarketProductsViewModel_Factory(Provider<AdditionalServiceValue> valueProvider, Provider<Map<String, Integer>> valueMapProvider, Provider<MarketProductModelMapper> mapperProvider) {
    this.valueProvider = valueProvider;
    this.valueMapProvider = valueMapProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public MarketProductsViewModel get() {
    // Three provider lookups happen on every call. A provider that yields fresh objects therefore
    // gives each view model its own value and map.
    return newInstance(valueProvider.get(), valueMapProvider.get(), mapperProvider.get());
  }

  public static MarketProductsViewModel_Factory create(Provider<AdditionalServiceValue> valueProvider, Provider<Map<String, Integer>> valueMapProvider, Provider<MarketProductModelMapper> mapperProvider) {
    return new MarketProductsViewModel_Factory(valueProvider, valueMapProvider, mapperProvider);
  }

  /**
   * Direct construction path for callers that already hold the value, the map and the mapper.
   */
  public static MarketProductsViewModel newInstance(AdditionalServiceValue value, Map<String, Integer> valueMap, MarketProductModelMapper mapper) {
    return new MarketProductsViewModel(value, valueMap, mapper);
  }
}
