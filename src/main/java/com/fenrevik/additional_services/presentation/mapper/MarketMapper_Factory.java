/*
 * Builds MarketMapper objects from Android Resources and a MarketTotalOrderMapper. get() resolves
 * both stored providers in field order and passes them to newInstance, which calls the constructor
 * with resources first. No mapper is cached between calls.
 */
package com.fenrevik.additional_services.presentation.mapper;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketMapper_Factory implements Factory<MarketMapper> {
  private final Provider<Resources> resourcesProvider;

  /**
   * Supplies the MarketTotalOrderMapper that becomes the constructor's second argument.
   */
  private final Provider<MarketTotalOrderMapper> totalItemOrderMapperProvider;

  public MarketMapper_Factory(Provider<Resources> resourcesProvider, Provider<MarketTotalOrderMapper> totalItemOrderMapperProvider) {
    this.resourcesProvider = resourcesProvider;
    this.totalItemOrderMapperProvider = totalItemOrderMapperProvider;
  }

  @Override
  public MarketMapper get() {
    return newInstance(resourcesProvider.get(), totalItemOrderMapperProvider.get());
  }

  public static MarketMapper_Factory create(Provider<Resources> resourcesProvider, Provider<MarketTotalOrderMapper> totalItemOrderMapperProvider) {
    return new MarketMapper_Factory(resourcesProvider, totalItemOrderMapperProvider);
  }

  /**
   * The parameter types differ, so passing the two values in the wrong order will not compile.
   */
  public static MarketMapper newInstance(Resources resources, MarketTotalOrderMapper totalItemOrderMapper) {
    return new MarketMapper(resources, totalItemOrderMapper);
  }
}
