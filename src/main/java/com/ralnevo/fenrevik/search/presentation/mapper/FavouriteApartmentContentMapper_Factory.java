/*
 * Gives Dagger a FavouriteApartmentContentMapper built from Resources. Each get() resolves the
 * stored provider and delegates to newInstance(), which calls the constructor. create() wraps the
 * provider, and newInstance() also serves callers that hold Resources directly.
 */
package com.ralnevo.fenrevik.search.presentation.mapper;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavouriteApartmentContentMapper_Factory implements Factory<FavouriteApartmentContentMapper> {
  private final Provider<Resources> resourcesProvider;

  public FavouriteApartmentContentMapper_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public FavouriteApartmentContentMapper get() {
    // Nothing is cached, so each call yields a new mapper.
    return newInstance(resourcesProvider.get());
  }

  public static FavouriteApartmentContentMapper_Factory create(Provider<Resources> resourcesProvider) {
    return new FavouriteApartmentContentMapper_Factory(resourcesProvider);
  }

  public static FavouriteApartmentContentMapper newInstance(Resources resources) {
    return new FavouriteApartmentContentMapper(resources);
  }
}
