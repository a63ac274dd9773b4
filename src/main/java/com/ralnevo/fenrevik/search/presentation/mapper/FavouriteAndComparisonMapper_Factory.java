/*
 * Supplies FavouriteAndComparisonMapper, which needs no dependencies. get() builds a new mapper on
 * each call, while create() always returns one shared factory.
 */
package com.ralnevo.fenrevik.search.presentation.mapper;

import dagger.internal.Factory;

public final class FavouriteAndComparisonMapper_Factory implements Factory<FavouriteAndComparisonMapper> {
  @Override
  public FavouriteAndComparisonMapper get() {
    return newInstance();
  }

  public static FavouriteAndComparisonMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FavouriteAndComparisonMapper newInstance() {
    return new FavouriteAndComparisonMapper();
  }

  /**
   * The JVM initializes this holder only when create() first reads INSTANCE. The shared factory is
   * therefore made lazily and exactly once, even across threads.
   */
  private static final class InstanceHolder {
    private static final FavouriteAndComparisonMapper_Factory INSTANCE = new FavouriteAndComparisonMapper_Factory();
  }
}
