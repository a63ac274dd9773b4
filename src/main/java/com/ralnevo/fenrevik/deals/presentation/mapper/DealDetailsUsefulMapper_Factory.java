/*
 * Supplies DealDetailsUsefulMapper, which takes no dependencies. create always hands back one
 * shared factory, while get and newInstance construct a new mapper on each call.
 */
package com.ralnevo.fenrevik.deals.presentation.mapper;

import dagger.internal.Factory;

public final class DealDetailsUsefulMapper_Factory implements Factory<DealDetailsUsefulMapper> {
  @Override
  public DealDetailsUsefulMapper get() {
    return newInstance();
  }

  public static DealDetailsUsefulMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DealDetailsUsefulMapper newInstance() {
    return new DealDetailsUsefulMapper();
  }

  /**
   * Loaded on the first use of create, so the JVM builds the single factory lazily and only once.
   */
  private static final class InstanceHolder {
    private static final DealDetailsUsefulMapper_Factory INSTANCE = new DealDetailsUsefulMapper_Factory();
  }
}
