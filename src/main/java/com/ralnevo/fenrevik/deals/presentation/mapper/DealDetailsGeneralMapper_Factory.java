/*
 * Supplies DealDetailsGeneralMapper to Dagger. The factory keeps a Resources provider, and each
 * get resolves it and passes the result to newInstance, which calls the constructor, so no mapper
 * is reused between calls. create builds a factory around a given provider.
 */
package com.ralnevo.fenrevik.deals.presentation.mapper;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealDetailsGeneralMapper_Factory implements Factory<DealDetailsGeneralMapper> {
  private final Provider<Resources> resourcesProvider;

  public DealDetailsGeneralMapper_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public DealDetailsGeneralMapper get() {
    return newInstance(resourcesProvider.get());
  }

  public static DealDetailsGeneralMapper_Factory create(Provider<Resources> resourcesProvider) {
    return new DealDetailsGeneralMapper_Factory(resourcesProvider);
  }

  public static DealDetailsGeneralMapper newInstance(Resources resources) {
    return new DealDetailsGeneralMapper(resources);
  }
}
