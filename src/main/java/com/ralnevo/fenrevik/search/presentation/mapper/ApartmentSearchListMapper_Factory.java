/*
 * Supplies ApartmentSearchListMapper instances to Dagger. On each get() call it reads Resources
 * from the held provider. create() only wraps the provider, and newInstance() builds a mapper from
 * a Resources value the caller already has.
 */
package com.ralnevo.fenrevik.search.presentation.mapper;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApartmentSearchListMapper_Factory implements Factory<ApartmentSearchListMapper> {
  private final Provider<Resources> resourcesProvider;

  public ApartmentSearchListMapper_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ApartmentSearchListMapper get() {
    // The provider is read afresh on every call, so each get() returns a new mapper.
    return newInstance(resourcesProvider.get());
  }

  public static ApartmentSearchListMapper_Factory create(Provider<Resources> resourcesProvider) {
    return new ApartmentSearchListMapper_Factory(resourcesProvider);
  }

  public static ApartmentSearchListMapper newInstance(Resources resources) {
    return new ApartmentSearchListMapper(resources);
  }
}
