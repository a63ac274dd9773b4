/*
 * Supplies RegionSelectorContentMapper objects: get() and newInstance() each construct a new
 * mapper, and create() returns one lazily built shared factory, which
 * DaggerRegionSelectorComponent passes to the view-model factory.
 */
package com.fenrevik.region_selector;

import dagger.internal.Factory;

public final class RegionSelectorContentMapper_Factory implements Factory<RegionSelectorContentMapper> {
  @Override
  public RegionSelectorContentMapper get() {
    return newInstance();
  }

  public static RegionSelectorContentMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RegionSelectorContentMapper newInstance() {
    return new RegionSelectorContentMapper();
  }

  private static final class InstanceHolder {
    private static final RegionSelectorContentMapper_Factory INSTANCE = new RegionSelectorContentMapper_Factory();
  }
}
