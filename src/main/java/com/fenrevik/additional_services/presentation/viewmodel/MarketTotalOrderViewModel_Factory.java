/*
 * Builds MarketTotalOrderViewModel objects for Dagger. Unlike the per-value factories beside it,
 * this one receives a whole List of AdditionalServiceValue together with the String-to-Integer map
 * and a MarketItemMapper. Each get() resolves the three providers in that order and passes them to
 * newInstance, which constructs a new view model.
 */
package com.fenrevik.additional_services.presentation.viewmodel;

import com.fenrevik.additional_services.presentation.mapper.MarketItemMapper;
import com.fenrevik.baseadditinalservices.data.model.service.AdditionalServiceValue;

import dagger.internal.Factory;

import java.util.List;
import java.util.Map;

import javax.inject.Provider;

public final class MarketTotalOrderViewModel_Factory implements Factory<MarketTotalOrderViewModel> {
  /**
   * Yields the full list of service values that the view model gets at once, rather than one
   * value.
   */
  private final Provider<List<AdditionalServiceValue>> valuesProvider;

  private final Provider<Map<String, Integer>> valueMapProvider;

  private final Provider<MarketItemMapper> mapperProvider;

  public MarketTotalOrderViewModel_Factory(Provider<List<AdditionalServiceValue>> valuesProvider, Provider<Map<String, Integer>> valueMapProvider, Provider<MarketItemMapper> mapperProvider) {
    this.valuesProvider = valuesProvider;
    this.valueMapProvider = valueMapProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public MarketTotalOrderViewModel get() {
    // The list, the map and the mapper are fetched on every call. The factory keeps none of them
    // between calls.
    return newInstance(valuesProvider.get(), valueMapProvider.get(), mapperProvider.get());
  }

  public static MarketTotalOrderViewModel_Factory create(Provider<List<AdditionalServiceValue>> valuesProvider, Provider<Map<String, Integer>> valueMapProvider, Provider<MarketItemMapper> mapperProvider) {
    return new MarketTotalOrderViewModel_Factory(valuesProvider, valueMapProvider, mapperProvider);
  }

  /**
   * Builds the view model directly from a list, a map and a mapper the caller already has,
   * bypassing the providers.
   */
  public static MarketTotalOrderViewModel newInstance(List<AdditionalServiceValue> values, Map<String, Integer> valueMap, MarketItemMapper mapper) {
    return new MarketTotalOrderViewModel(values, valueMap, mapper);
  }
}
