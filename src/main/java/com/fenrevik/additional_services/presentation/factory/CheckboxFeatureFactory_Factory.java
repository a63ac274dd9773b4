/*
 * Supplies CheckboxFeatureFactory objects built around a CheckboxMapper. Nothing is cached, so
 * each get() pulls a mapper from mapperProvider and returns a new factory.
 */
package com.fenrevik.additional_services.presentation.factory;

import com.fenrevik.additional_services.presentation.mapper.CheckboxMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckboxFeatureFactory_Factory implements Factory<CheckboxFeatureFactory> {
  private final Provider<CheckboxMapper> mapperProvider;

  public CheckboxFeatureFactory_Factory(Provider<CheckboxMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
  public CheckboxFeatureFactory get() {
    // Whether successive factories share one mapper depends only on the provider passed to
    // create().
    return newInstance(mapperProvider.get());
  }

  public static CheckboxFeatureFactory_Factory create(Provider<CheckboxMapper> mapperProvider) {
    return new CheckboxFeatureFactory_Factory(mapperProvider);
  }

  public static CheckboxFeatureFactory newInstance(CheckboxMapper mapper) {
    return new CheckboxFeatureFactory(mapper);
  }
}
