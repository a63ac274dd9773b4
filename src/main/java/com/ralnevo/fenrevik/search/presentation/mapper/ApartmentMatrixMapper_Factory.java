/*
 * Builds ApartmentMatrixMapper objects for Dagger from a Resources provider and a Context
 * provider; each get call reads both and passes them through newInstance to the mapper
 * constructor, resources first.
 */
package com.ralnevo.fenrevik.search.presentation.mapper;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApartmentMatrixMapper_Factory implements Factory<ApartmentMatrixMapper> {
  private final Provider<Resources> resourcesProvider;

  /**
   * Context is passed alongside Resources; the factory does not derive one from the other.
   */
  private final Provider<Context> contextProvider;

  public ApartmentMatrixMapper_Factory(Provider<Resources> resourcesProvider,
      Provider<Context> contextProvider) {
    this.resourcesProvider = resourcesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ApartmentMatrixMapper get() {
    // Both providers are read on every call, so each returned mapper is a new object.
    return newInstance(resourcesProvider.get(), contextProvider.get());
  }

  public static ApartmentMatrixMapper_Factory create(Provider<Resources> resourcesProvider,
      Provider<Context> contextProvider) {
    return new ApartmentMatrixMapper_Factory(resourcesProvider, contextProvider);
  }

  public static ApartmentMatrixMapper newInstance(Resources resources, Context context) {
    return new ApartmentMatrixMapper(resources, context);
  }
}
