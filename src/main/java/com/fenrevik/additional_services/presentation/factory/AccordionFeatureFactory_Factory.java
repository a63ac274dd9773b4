/*
 * Supplies AccordionFeatureFactory objects: get() asks mapperProvider for an AccordionMapper on
 * every call and builds a new AccordionFeatureFactory with it, keeping no instance.
 */
package com.fenrevik.additional_services.presentation.factory;

import com.fenrevik.additional_services.presentation.mapper.AccordionMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccordionFeatureFactory_Factory implements Factory<AccordionFeatureFactory> {
  private final Provider<AccordionMapper> mapperProvider;

  public AccordionFeatureFactory_Factory(Provider<AccordionMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
  public AccordionFeatureFactory get() {
    return newInstance(mapperProvider.get());
  }

  public static AccordionFeatureFactory_Factory create(
      Provider<AccordionMapper> mapperProvider) {
    return new AccordionFeatureFactory_Factory(mapperProvider);
  }

  /**
   * Builds directly from a mapper already in hand, skipping the provider; get() goes through here
   * as well.
   */
  public static AccordionFeatureFactory newInstance(AccordionMapper mapper) {
    return new AccordionFeatureFactory(mapper);
  }
}
