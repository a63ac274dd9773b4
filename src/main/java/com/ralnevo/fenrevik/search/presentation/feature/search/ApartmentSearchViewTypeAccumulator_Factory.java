/*
 * Supplies ApartmentSearchViewTypeAccumulator objects through one stateless factory. create()
 * returns the single shared factory, while get() and newInstance() construct a new accumulator on
 * every call.
 */
package com.ralnevo.fenrevik.search.presentation.feature.search;

import dagger.internal.Factory;

public final class ApartmentSearchViewTypeAccumulator_Factory implements Factory<ApartmentSearchViewTypeAccumulator> {
  @Override
  public ApartmentSearchViewTypeAccumulator get() {
    return newInstance();
  }

  public static ApartmentSearchViewTypeAccumulator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApartmentSearchViewTypeAccumulator newInstance() {
    return new ApartmentSearchViewTypeAccumulator();
  }

  /**
   * Lazy holder: the JVM creates INSTANCE once, when create() first reads it, with thread-safe
   * class initialization.
   */
  private static final class InstanceHolder {
    private static final ApartmentSearchViewTypeAccumulator_Factory INSTANCE = new ApartmentSearchViewTypeAccumulator_Factory();
  }
}
