/*
 * Supplies ComparisonAccumulator objects through one stateless factory. create() returns the
 * single shared factory, and get() and newInstance() build a new accumulator each call.
 */
package com.ralnevo.fenrevik.search.presentation.feature.search;

import dagger.internal.Factory;

public final class ComparisonAccumulator_Factory implements Factory<ComparisonAccumulator> {
  @Override
  public ComparisonAccumulator get() {
    return newInstance();
  }

  public static ComparisonAccumulator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ComparisonAccumulator newInstance() {
    return new ComparisonAccumulator();
  }

  /**
   * Lazy holder: the JVM creates INSTANCE once, on first create(), under thread-safe class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final ComparisonAccumulator_Factory INSTANCE = new ComparisonAccumulator_Factory();
  }
}
