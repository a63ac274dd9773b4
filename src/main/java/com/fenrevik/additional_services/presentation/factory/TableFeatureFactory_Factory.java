/*
 * Supplies TableFeatureFactory objects: get() pulls a TableMapper from mapperProvider on every
 * call and returns a new TableFeatureFactory built with it.
 */
package com.fenrevik.additional_services.presentation.factory;

import com.fenrevik.additional_services.presentation.mapper.TableMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TableFeatureFactory_Factory implements Factory<TableFeatureFactory> {
  private final Provider<TableMapper> mapperProvider;

  public TableFeatureFactory_Factory(Provider<TableMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
  public TableFeatureFactory get() {
    return newInstance(mapperProvider.get());
  }

  /**
   * Only stores the provider. SpecificFeatureFactoryProvider_Factory takes a
   * Provider<TableFeatureFactory>, and an instance of this class can serve as one.
   */
  public static TableFeatureFactory_Factory create(Provider<TableMapper> mapperProvider) {
    return new TableFeatureFactory_Factory(mapperProvider);
  }

  public static TableFeatureFactory newInstance(TableMapper mapper) {
    return new TableFeatureFactory(mapper);
  }
}
