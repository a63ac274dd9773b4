/*
 * Supplies RadioFeatureFactory objects: every get() call asks mapperProvider for a RadioMapper and
 * returns a new RadioFeatureFactory around it.
 */
package com.fenrevik.additional_services.presentation.factory;

import com.fenrevik.additional_services.presentation.mapper.RadioMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RadioFeatureFactory_Factory implements Factory<RadioFeatureFactory> {
  private final Provider<RadioMapper> mapperProvider;

  public RadioFeatureFactory_Factory(Provider<RadioMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
  public RadioFeatureFactory get() {
    // Two get() calls give two distinct factories; whether they share a mapper is up to
    // mapperProvider.
    return newInstance(mapperProvider.get());
  }

  public static RadioFeatureFactory_Factory create(Provider<RadioMapper> mapperProvider) {
    return new RadioFeatureFactory_Factory(mapperProvider);
  }

  public static RadioFeatureFactory newInstance(RadioMapper mapper) {
    return new RadioFeatureFactory(mapper);
  }
}
