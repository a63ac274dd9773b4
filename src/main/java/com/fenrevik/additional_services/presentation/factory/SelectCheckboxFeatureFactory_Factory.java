/*
 * Supplies SelectCheckboxFeatureFactory objects. The constructor only saves the mapper provider,
 * and each get() resolves a SelectCheckboxMapper from it and wraps that mapper in a new
 * SelectCheckboxFeatureFactory.
 */
package com.fenrevik.additional_services.presentation.factory;

import com.fenrevik.additional_services.presentation.mapper.SelectCheckboxMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectCheckboxFeatureFactory_Factory implements Factory<SelectCheckboxFeatureFactory> {
  private final Provider<SelectCheckboxMapper> mapperProvider;

  public SelectCheckboxFeatureFactory_Factory(Provider<SelectCheckboxMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
  public SelectCheckboxFeatureFactory get() {
    return newInstance(mapperProvider.get());
  }

  /**
   * Returns a new wrapper on each call; two wrappers over the same provider resolve mappers from
   * that same provider.
   */
  public static SelectCheckboxFeatureFactory_Factory create(
      Provider<SelectCheckboxMapper> mapperProvider) {
    return new SelectCheckboxFeatureFactory_Factory(mapperProvider);
  }

  public static SelectCheckboxFeatureFactory newInstance(SelectCheckboxMapper mapper) {
    return new SelectCheckboxFeatureFactory(mapper);
  }
}
