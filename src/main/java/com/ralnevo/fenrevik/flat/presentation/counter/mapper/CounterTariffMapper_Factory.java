/*
 * Supplies CounterTariffMapper objects, which need no dependencies, so create() always returns one
 * shared factory while get() builds a new mapper on each call.
 */
package com.ralnevo.fenrevik.flat.presentation.counter.mapper;

import dagger.internal.Factory;

public final class CounterTariffMapper_Factory implements Factory<CounterTariffMapper> {
  @Override
  public CounterTariffMapper get() {
    return newInstance();
  }

  public static CounterTariffMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CounterTariffMapper newInstance() {
    return new CounterTariffMapper();
  }

  /**
   * This holder class creates the single factory lazily, on the first use of create().
   */
  private static final class InstanceHolder {
    private static final CounterTariffMapper_Factory INSTANCE = new CounterTariffMapper_Factory();
  }
}
