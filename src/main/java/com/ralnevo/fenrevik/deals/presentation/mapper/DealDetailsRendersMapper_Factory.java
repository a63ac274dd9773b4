/*
 * Produces DealDetailsRendersMapper for Dagger. get reads Resources from the provider captured at
 * construction and passes it to newInstance, so each call constructs a separate mapper. create is
 * the static entry point that wraps a provider in a new factory.
 */
package com.ralnevo.fenrevik.deals.presentation.mapper;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealDetailsRendersMapper_Factory implements Factory<DealDetailsRendersMapper> {
  private final Provider<Resources> resourcesProvider;

  public DealDetailsRendersMapper_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public DealDetailsRendersMapper get() {
    return newInstance(resourcesProvider.get());
  }

  public static DealDetailsRendersMapper_Factory create(Provider<Resources> resourcesProvider) {
    return new DealDetailsRendersMapper_Factory(resourcesProvider);
  }

  public static DealDetailsRendersMapper newInstance(Resources resources) {
    return new DealDetailsRendersMapper(resources);
  }
}
