/*
 * Makes DealDetailsInspectionMapper instances for Dagger. The Resources provider is stored once;
 * get resolves it on every call and forwards the value to newInstance, whose only job is the
 * constructor call.
 */
package com.ralnevo.fenrevik.deals.presentation.mapper;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealDetailsInspectionMapper_Factory implements Factory<DealDetailsInspectionMapper> {
  private final Provider<Resources> resourcesProvider;

  public DealDetailsInspectionMapper_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public DealDetailsInspectionMapper get() {
    return newInstance(resourcesProvider.get());
  }

  public static DealDetailsInspectionMapper_Factory create(Provider<Resources> resourcesProvider) {
    return new DealDetailsInspectionMapper_Factory(resourcesProvider);
  }

  /**
   * Usable without a factory when Resources is already at hand.
   */
  public static DealDetailsInspectionMapper newInstance(Resources resources) {
    return new DealDetailsInspectionMapper(resources);
  }
}
