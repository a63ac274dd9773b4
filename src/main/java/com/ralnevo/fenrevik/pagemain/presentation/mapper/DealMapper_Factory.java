/*
 * Supplies new DealMapper instances, which need no dependencies, through one shared factory object
 * held lazily in InstanceHolder.
 */
package com.ralnevo.fenrevik.pagemain.presentation.mapper;

import dagger.internal.Factory;

public final class DealMapper_Factory implements Factory<DealMapper> {
  @Override
  public DealMapper get() {
    return newInstance();
  }

  /**
   * Always hands back that same factory, while get() still builds a new mapper on each call.
   */
  public static DealMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DealMapper newInstance() {
    return new DealMapper();
  }

  private static final class InstanceHolder {
    private static final DealMapper_Factory INSTANCE = new DealMapper_Factory();
  }
}
