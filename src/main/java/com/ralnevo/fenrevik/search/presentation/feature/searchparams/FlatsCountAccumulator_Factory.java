/*
 * Supplies FlatsCountAccumulator objects to Dagger; create returns one shared factory, and every
 * get or newInstance call builds a new accumulator with no arguments.
 */
package com.ralnevo.fenrevik.search.presentation.feature.searchparams;

import dagger.internal.Factory;

public final class FlatsCountAccumulator_Factory implements Factory<FlatsCountAccumulator> {
  @Override
  public FlatsCountAccumulator get() {
    return newInstance();
  }

  public static FlatsCountAccumulator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FlatsCountAccumulator newInstance() {
    return new FlatsCountAccumulator();
  }

  /**
   * Initialized on the first use of create.
   */
  private static final class InstanceHolder {
    private static final FlatsCountAccumulator_Factory INSTANCE = new FlatsCountAccumulator_Factory();
  }
}
