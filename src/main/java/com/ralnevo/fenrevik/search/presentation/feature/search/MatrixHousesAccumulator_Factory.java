/*
 * Supplies MatrixHousesAccumulator objects to Dagger: the shared factory from create builds a new
 * accumulator on each get call, through the no-argument constructor in newInstance.
 */
package com.ralnevo.fenrevik.search.presentation.feature.search;

import dagger.internal.Factory;

public final class MatrixHousesAccumulator_Factory implements Factory<MatrixHousesAccumulator> {
  @Override
  public MatrixHousesAccumulator get() {
    return newInstance();
  }

  public static MatrixHousesAccumulator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MatrixHousesAccumulator newInstance() {
    return new MatrixHousesAccumulator();
  }

  /**
   * Single factory instance, created lazily.
   */
  private static final class InstanceHolder {
    private static final MatrixHousesAccumulator_Factory INSTANCE = new MatrixHousesAccumulator_Factory();
  }
}
