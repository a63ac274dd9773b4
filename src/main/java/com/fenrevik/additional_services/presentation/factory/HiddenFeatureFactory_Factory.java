/*
 * Supplies HiddenFeatureFactory objects, which need no inputs; get() builds a new one per call.
 */
package com.fenrevik.additional_services.presentation.factory;

import dagger.internal.Factory;

public final class HiddenFeatureFactory_Factory implements Factory<HiddenFeatureFactory> {
  @Override
  public HiddenFeatureFactory get() {
    return newInstance();
  }

  public static HiddenFeatureFactory_Factory create() {
    // Every caller receives the same instance, made when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static HiddenFeatureFactory newInstance() {
    return new HiddenFeatureFactory();
  }

  private static final class InstanceHolder {
    private static final HiddenFeatureFactory_Factory INSTANCE = new HiddenFeatureFactory_Factory();
  }
}
