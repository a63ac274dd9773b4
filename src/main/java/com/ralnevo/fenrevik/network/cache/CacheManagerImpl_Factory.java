/*
 * Supplies CacheManagerImpl objects through Dagger's Factory interface; one shared factory,
 * created lazily by its holder class, builds a new instance on every get.
 */
package com.ralnevo.fenrevik.network.cache;

import dagger.internal.Factory;

public final class CacheManagerImpl_Factory implements Factory<CacheManagerImpl> {
  @Override
  public CacheManagerImpl get() {
    return newInstance();
  }

  public static CacheManagerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CacheManagerImpl newInstance() {
    return new CacheManagerImpl();
  }

  private static final class InstanceHolder {
    private static final CacheManagerImpl_Factory INSTANCE = new CacheManagerImpl_Factory();
  }
}
