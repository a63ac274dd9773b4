/*
 * Creates MarketTotalOrderMapper objects from Android Resources taken from the stored provider on
 * each get(). This mapper is also a constructor argument of MarketMapper, whose factory receives
 * it through its own provider.
 */
package com.fenrevik.additional_services.presentation.mapper;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketTotalOrderMapper_Factory implements Factory<MarketTotalOrderMapper> {
  private final Provider<Resources> resourcesProvider;

  public MarketTotalOrderMapper_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public MarketTotalOrderMapper get() {
    return newInstance(resourcesProvider.get());
  }

  public static MarketTotalOrderMapper_Factory create(Provider<Resources> resourcesProvider) {
    return new MarketTotalOrderMapper_Factory(resourcesProvider);
  }

  public static MarketTotalOrderMapper newInstance(Resources resources) {
    // Takes resources that are already resolved, skipping the provider.
    return new MarketTotalOrderMapper(resources);
  }
}
