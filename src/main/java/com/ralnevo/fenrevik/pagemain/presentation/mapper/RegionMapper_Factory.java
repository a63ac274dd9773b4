/*
 * Supplies new RegionMapper instances, which need no dependencies, through a single factory object
 * kept in a lazily loaded holder class.
 */
package com.ralnevo.fenrevik.pagemain.presentation.mapper;

import dagger.internal.Factory;

public final class RegionMapper_Factory implements Factory<RegionMapper> {
  @Override
  public RegionMapper get() {
    return newInstance();
  }

  public static RegionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RegionMapper newInstance() {
    return new RegionMapper();
  }

  /**
   * The holder's static field is set on the first use of create(), once per class loader.
   */
  private static final class InstanceHolder {
    private static final RegionMapper_Factory INSTANCE = new RegionMapper_Factory();
  }
}
