/*
 * Supplies SelectAccordionFeatureFactory objects. Each is built around a SelectAccordionMapper
 * that get() obtains from the stored provider on every call, and the class itself keeps no built
 * instance.
 */
package com.fenrevik.additional_services.presentation.factory;

import com.fenrevik.additional_services.presentation.mapper.SelectAccordionMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectAccordionFeatureFactory_Factory implements Factory<SelectAccordionFeatureFactory> {
  private final Provider<SelectAccordionMapper> mapperProvider;

  public SelectAccordionFeatureFactory_Factory(Provider<SelectAccordionMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
  public SelectAccordionFeatureFactory get() {
    return newInstance(mapperProvider.get());
  }

  public static SelectAccordionFeatureFactory_Factory create(
      Provider<SelectAccordionMapper> mapperProvider) {
    return new SelectAccordionFeatureFactory_Factory(mapperProvider);
  }

  /**
   * Builds straight from a given mapper, bypassing the provider; get() delegates here after
   * resolving one.
   */
  public static SelectAccordionFeatureFactory newInstance(SelectAccordionMapper mapper) {
    return new SelectAccordionFeatureFactory(mapper);
  }
}
