/*
 * Supplies LoadParamsAccumulator objects to Dagger; create returns the one shared factory, and
 * each get call returns a new accumulator from newInstance.
 */
package com.ralnevo.fenrevik.search.presentation.feature.searchparams;

import dagger.internal.Factory;

public final class LoadParamsAccumulator_Factory implements Factory<LoadParamsAccumulator> {
  @Override
  public LoadParamsAccumulator get() {
    return newInstance();
  }

  public static LoadParamsAccumulator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoadParamsAccumulator newInstance() {
    return new LoadParamsAccumulator();
  }

  /**
   * Created once, the first time create runs.
   */
  private static final class InstanceHolder {
    private static final LoadParamsAccumulator_Factory INSTANCE = new LoadParamsAccumulator_Factory();
  }
}
