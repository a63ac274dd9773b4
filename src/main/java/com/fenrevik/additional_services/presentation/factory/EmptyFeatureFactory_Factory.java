/*
 * Supplies EmptyFeatureFactory objects, which take no inputs; get() makes a new one on each call.
 */
package com.fenrevik.additional_services.presentation.factory;

import dagger.internal.Factory;

public final class EmptyFeatureFactory_Factory implements Factory<EmptyFeatureFactory> {
  @Override
  public EmptyFeatureFactory get() {
    return newInstance();
  }

  public static EmptyFeatureFactory_Factory create() {
    // Returns the one shared instance from InstanceHolder, created on first use.
    return InstanceHolder.INSTANCE;
  }

  public static EmptyFeatureFactory newInstance() {
    return new EmptyFeatureFactory();
  }

  private static final class InstanceHolder {
    private static final EmptyFeatureFactory_Factory INSTANCE = new EmptyFeatureFactory_Factory();
  }
}
