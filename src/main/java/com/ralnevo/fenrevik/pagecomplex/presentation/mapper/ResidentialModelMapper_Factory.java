/*
 * Supplies ResidentialModelMapper objects built from a Resources Provider; get() reads the
 * Provider and constructs a new mapper through newInstance on each call.
 */
package com.ralnevo.fenrevik.pagecomplex.presentation.mapper;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResidentialModelMapper_Factory implements Factory<ResidentialModelMapper> {
  private final Provider<Resources> resourcesProvider;

  public ResidentialModelMapper_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ResidentialModelMapper get() {
    return newInstance(resourcesProvider.get());
  }

  /**
   * Only stores the Provider, so Resources is not fetched until get() is called.
   */
  public static ResidentialModelMapper_Factory create(Provider<Resources> resourcesProvider) {
    return new ResidentialModelMapper_Factory(resourcesProvider);
  }

  public static ResidentialModelMapper newInstance(Resources resources) {
    return new ResidentialModelMapper(resources);
  }
}
