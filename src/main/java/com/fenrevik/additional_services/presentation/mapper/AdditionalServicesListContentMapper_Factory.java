/*
 * Creates AdditionalServicesListContentMapper objects, which take no constructor arguments, so
 * create() hands out one lazily built factory shared by every caller.
 */
package com.fenrevik.additional_services.presentation.mapper;

import dagger.internal.Factory;

public final class AdditionalServicesListContentMapper_Factory implements Factory<AdditionalServicesListContentMapper> {
  @Override
  public AdditionalServicesListContentMapper get() {
    return newInstance();
  }

  public static AdditionalServicesListContentMapper_Factory create() {
    // Loading InstanceHolder here is what builds the shared factory, once per class loader.
    return InstanceHolder.INSTANCE;
  }

  public static AdditionalServicesListContentMapper newInstance() {
    return new AdditionalServicesListContentMapper();
  }

  private static final class InstanceHolder {
    private static final AdditionalServicesListContentMapper_Factory INSTANCE = new AdditionalServicesListContentMapper_Factory();
  }
}
