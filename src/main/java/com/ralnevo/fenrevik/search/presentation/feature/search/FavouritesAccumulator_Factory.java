/*
 * Supplies FavouritesAccumulator objects to Dagger: create hands out one shared factory, and each
 * get call builds a fresh accumulator through newInstance.
 */
package com.ralnevo.fenrevik.search.presentation.feature.search;

import dagger.internal.Factory;

public final class FavouritesAccumulator_Factory implements Factory<FavouritesAccumulator> {
  @Override
  public FavouritesAccumulator get() {
    return newInstance();
  }

  public static FavouritesAccumulator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FavouritesAccumulator newInstance() {
    return new FavouritesAccumulator();
  }

  /**
   * Holder idiom: INSTANCE is built lazily, on the first create call.
   */
  private static final class InstanceHolder {
    private static final FavouritesAccumulator_Factory INSTANCE = new FavouritesAccumulator_Factory();
  }
}
