/*
 * Supplies SelectRadioFeatureFactory objects. Each get() resolves a SelectRadioMapper from
 * mapperProvider and hands it to a new SelectRadioFeatureFactory, and nothing is stored besides
 * the provider.
 */
package com.fenrevik.additional_services.presentation.factory;

import com.fenrevik.additional_services.presentation.mapper.SelectRadioMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectRadioFeatureFactory_Factory implements Factory<SelectRadioFeatureFactory> {
  private final Provider<SelectRadioMapper> mapperProvider;

  public SelectRadioFeatureFactory_Factory(Provider<SelectRadioMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
  public SelectRadioFeatureFactory get() {
    // If mapperProvider throws, the exception passes straight through and no factory is made.
    return newInstance(mapperProvider.get());
  }

  public static SelectRadioFeatureFactory_Factory create(
      Provider<SelectRadioMapper> mapperProvider) {
    return new SelectRadioFeatureFactory_Factory(mapperProvider);
  }

  public static SelectRadioFeatureFactory newInstance(SelectRadioMapper mapper) {
    return new SelectRadioFeatureFactory(mapper);
  }
}
