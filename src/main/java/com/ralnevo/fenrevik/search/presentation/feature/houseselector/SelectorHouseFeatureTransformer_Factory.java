/*
 * Supplies SelectorHouseFeatureTransformer objects through one stateless factory. create() returns
 * the single shared factory, while get() and newInstance() build a new transformer on every call.
 */
package com.ralnevo.fenrevik.search.presentation.feature.houseselector;

import dagger.internal.Factory;

public final class SelectorHouseFeatureTransformer_Factory implements Factory<SelectorHouseFeatureTransformer> {
  @Override
  public SelectorHouseFeatureTransformer get() {
    return newInstance();
  }

  public static SelectorHouseFeatureTransformer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelectorHouseFeatureTransformer newInstance() {
    return new SelectorHouseFeatureTransformer();
  }

  /**
   * Lazy holder: the JVM creates INSTANCE once, on the first create() call, under thread-safe
   * class initialization.
   */
  private static final class InstanceHolder {
    private static final SelectorHouseFeatureTransformer_Factory INSTANCE = new SelectorHouseFeatureTransformer_Factory();
  }
}
