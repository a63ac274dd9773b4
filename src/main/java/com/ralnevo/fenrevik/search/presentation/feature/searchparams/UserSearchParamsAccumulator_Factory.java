/*
 * Supplies UserSearchParamsAccumulator objects to Dagger: create returns one shared factory, and
 * each get call builds a new accumulator with the no-argument constructor.
 */
package com.ralnevo.fenrevik.search.presentation.feature.searchparams;

import dagger.internal.Factory;

public final class UserSearchParamsAccumulator_Factory implements Factory<UserSearchParamsAccumulator> {
  @Override
  public UserSearchParamsAccumulator get() {
    return newInstance();
  }

  public static UserSearchParamsAccumulator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserSearchParamsAccumulator newInstance() {
    return new UserSearchParamsAccumulator();
  }

  /**
   * Loaded lazily, so INSTANCE is built on the first create call.
   */
  private static final class InstanceHolder {
    private static final UserSearchParamsAccumulator_Factory INSTANCE = new UserSearchParamsAccumulator_Factory();
  }
}
