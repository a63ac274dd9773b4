/*
 * Supplies FlatSelectorContentMapper objects with no arguments. get and newInstance each build a
 * new mapper, while create always returns the one factory held lazily in InstanceHolder.
 */
package com.ralnevo.fenrevik.flat.presentation.selector.mapper;

import dagger.internal.Factory;

public final class FlatSelectorContentMapper_Factory implements Factory<FlatSelectorContentMapper> {
  @Override
  public FlatSelectorContentMapper get() {
    return newInstance();
  }

  public static FlatSelectorContentMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FlatSelectorContentMapper newInstance() {
    return new FlatSelectorContentMapper();
  }

  private static final class InstanceHolder {
    private static final FlatSelectorContentMapper_Factory INSTANCE = new FlatSelectorContentMapper_Factory();
  }
}
