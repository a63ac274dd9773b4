/*
 * Supplies ComparisonContentMapper to Dagger. get() reads Resources from the stored provider and
 * passes it to newInstance(), which calls the mapper's constructor; create() only wraps the
 * provider.
 */
package com.ralnevo.fenrevik.search.presentation.mapper;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComparisonContentMapper_Factory implements Factory<ComparisonContentMapper> {
  private final Provider<Resources> resourcesProvider;

  public ComparisonContentMapper_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ComparisonContentMapper get() {
    // A new mapper is built on every call, with whatever Resources the provider returns at that
    // moment.
    return newInstance(resourcesProvider.get());
  }

  public static ComparisonContentMapper_Factory create(Provider<Resources> resourcesProvider) {
    return new ComparisonContentMapper_Factory(resourcesProvider);
  }

  public static ComparisonContentMapper newInstance(Resources resources) {
    return new ComparisonContentMapper(resources);
  }
}
