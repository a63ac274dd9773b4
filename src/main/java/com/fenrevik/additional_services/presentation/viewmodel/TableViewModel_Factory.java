/*
 * Builds TableViewModel objects for Dagger from one AdditionalServiceValue, the String-to-Integer
 * map and a TableItemMapper. Construction only stores the three providers. Each get() resolves
 * them in that order and hands them to newInstance, which returns a new view model.
 */
package com.fenrevik.additional_services.presentation.viewmodel;

import com.fenrevik.additional_services.presentation.mapper.TableItemMapper;
import com.fenrevik.baseadditinalservices.data.model.service.AdditionalServiceValue;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class TableViewModel_Factory implements Factory<TableViewModel> {
  private final Provider<AdditionalServiceValue> valueProvider;

  private final Provider<Map<String, Integer>> valueMapProvider;

  /**
   * Named contentMapper here, but it supplies a TableItemMapper. That mapper is the view model's
   * third constructor argument.
   */
  private final Provider<TableItemMapper> contentMapperProvider;

  public TableViewModel_Factory(Provider<AdditionalServiceValue> valueProvider, Provider<Map<String, Integer>> valueMapProvider, Provider<TableItemMapper> contentMapperProvider) {
    this.valueProvider = valueProvider;
    this.valueMapProvider = valueMapProvider;
    this.contentMapperProvider = contentMapperProvider;
  }

  @Override
  public TableViewModel get() {
    // Each call yields a new TableViewModel with freshly resolved arguments. A failing provider
    // aborts before construction.
    return newInstance(valueProvider.get(), valueMapProvider.get(), contentMapperProvider.get());
  }

  public static TableViewModel_Factory create(Provider<AdditionalServiceValue> valueProvider, Provider<Map<String, Integer>> valueMapProvider, Provider<TableItemMapper> contentMapperProvider) {
    return new TableViewModel_Factory(valueProvider, valueMapProvider, contentMapperProvider);
  }

  /**
   * Skips the providers for callers that already hold the value, the map and the mapper.
   */
  public static TableViewModel newInstance(AdditionalServiceValue value, Map<String, Integer> valueMap, TableItemMapper contentMapper) {
    return new TableViewModel(value, valueMap, contentMapper);
  }
}
