/*
 * Supplies MatrixAccumulator objects to Dagger; create returns one shared factory, and every get
 * call returns a new accumulator from the no-argument constructor.
 */
package com.ralnevo.fenrevik.search.presentation.feature.search;

import dagger.internal.Factory;

public final class MatrixAccumulator_Factory implements Factory<MatrixAccumulator> {
  @Override
  public MatrixAccumulator get() {
    return newInstance();
  }

  public static MatrixAccumulator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MatrixAccumulator newInstance() {
    return new MatrixAccumulator();
  }

  /**
   * Loaded on first access, so INSTANCE exists only once.
   */
  private static final class InstanceHolder {
    private static final MatrixAccumulator_Factory INSTANCE = new MatrixAccumulator_Factory();
  }
}
