/*
 * Supplies LoadComplexesAccumulator objects to Dagger: create always returns the same factory,
 * while each get call makes a new accumulator through the no-argument constructor.
 */
package com.ralnevo.fenrevik.search.presentation.feature.searchparams;

import dagger.internal.Factory;

public final class LoadComplexesAccumulator_Factory implements Factory<LoadComplexesAccumulator> {
  @Override
  public LoadComplexesAccumulator get() {
    return newInstance();
  }

  public static LoadComplexesAccumulator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoadComplexesAccumulator newInstance() {
    return new LoadComplexesAccumulator();
  }

  /**
   * The holder class defers building INSTANCE until create first runs.
   */
  private static final class InstanceHolder {
    private static final LoadComplexesAccumulator_Factory INSTANCE = new LoadComplexesAccumulator_Factory();
  }
}
