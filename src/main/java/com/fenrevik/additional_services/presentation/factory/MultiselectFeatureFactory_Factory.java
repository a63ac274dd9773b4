/*
 * Supplies MultiselectFeatureFactory objects, pairing each one with a MultiselectMapper fetched
 * from mapperProvider at get() time; no result is cached.
 */
package com.fenrevik.additional_services.presentation.factory;

import com.fenrevik.additional_services.presentation.mapper.MultiselectMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MultiselectFeatureFactory_Factory implements Factory<MultiselectFeatureFactory> {
  private final Provider<MultiselectMapper> mapperProvider;

  public MultiselectFeatureFactory_Factory(Provider<MultiselectMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
  public MultiselectFeatureFactory get() {
    return newInstance(mapperProvider.get());
  }

  /**
   * Only stores the provider. It is not invoked until get(), so the mapper is resolved lazily.
   */
  public static MultiselectFeatureFactory_Factory create(Provider<MultiselectMapper> mapperProvider) {
    return new MultiselectFeatureFactory_Factory(mapperProvider);
  }

  public static MultiselectFeatureFactory newInstance(MultiselectMapper mapper) {
    return new MultiselectFeatureFactory(mapper);
  }
}
