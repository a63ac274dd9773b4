/*
 * Creates MarketItemMapper objects with no dependencies. create() always returns the same factory,
 * and each get() builds a new mapper.
 */
package com.fenrevik.additional_services.presentation.mapper;

import dagger.internal.Factory;

public final class MarketItemMapper_Factory implements Factory<MarketItemMapper> {
  @Override
  public MarketItemMapper get() {
    return newInstance();
  }

  public static MarketItemMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MarketItemMapper newInstance() {
    return new MarketItemMapper();
  }

  private static final class InstanceHolder {
    private static final MarketItemMapper_Factory INSTANCE = new MarketItemMapper_Factory();
  }
}
