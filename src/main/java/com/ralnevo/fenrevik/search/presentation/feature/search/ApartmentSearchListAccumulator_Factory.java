/*
 * Supplies ApartmentSearchListAccumulator objects through one stateless factory. create() returns
 * the single shared factory, and get() and newInstance() build a new accumulator on every call.
 */
package com.ralnevo.fenrevik.search.presentation.feature.search;

import dagger.internal.Factory;

public final class ApartmentSearchListAccumulator_Factory implements Factory<ApartmentSearchListAccumulator> {
  @Override
  public ApartmentSearchListAccumulator get() {
    return newInstance();
  }

  public static ApartmentSearchListAccumulator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApartmentSearchListAccumulator newInstance() {
    return new ApartmentSearchListAccumulator();
  }

  /**
   * Lazy holder: the JVM creates INSTANCE once, on first use of create(), with thread-safe class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final ApartmentSearchListAccumulator_Factory INSTANCE = new ApartmentSearchListAccumulator_Factory();
  }
}
