/*
 * Builds HouseSelectorViewStateMapper objects for Dagger from a Resources provider. get() resolves
 * the provider and passes the value to newInstance(). create() returns a new factory around the
 * given provider rather than a shared one.
 */
package com.ralnevo.fenrevik.search.presentation.mapper;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseSelectorViewStateMapper_Factory implements Factory<HouseSelectorViewStateMapper> {
  private final Provider<Resources> resourcesProvider;

  public HouseSelectorViewStateMapper_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public HouseSelectorViewStateMapper get() {
    // The provider is resolved on every call, so no mapper is shared between calls.
    return newInstance(resourcesProvider.get());
  }

  public static HouseSelectorViewStateMapper_Factory create(Provider<Resources> resourcesProvider) {
    return new HouseSelectorViewStateMapper_Factory(resourcesProvider);
  }

  public static HouseSelectorViewStateMapper newInstance(Resources resources) {
    return new HouseSelectorViewStateMapper(resources);
  }
}
