/*
 * Creates CacheDataSourceImpl instances for Dagger. Each get() pulls a CacheManager from the
 * stored provider and passes it to the constructor.
 */
package com.ralnevo.fenrevik.core.cache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CacheDataSourceImpl_Factory implements Factory<CacheDataSourceImpl> {
  private final Provider<CacheManager> cacheManagerProvider;

  public CacheDataSourceImpl_Factory(Provider<CacheManager> cacheManagerProvider) {
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public CacheDataSourceImpl get() {
    // The provider is read here rather than in the constructor, so a CacheManager is only obtained
    // when an instance is actually requested.
    return newInstance(cacheManagerProvider.get());
  }

  public static CacheDataSourceImpl_Factory create(
      Provider<CacheManager> cacheManagerProvider) {
    return new CacheDataSourceImpl_Factory(cacheManagerProvider);
  }

  public static CacheDataSourceImpl newInstance(CacheManager cacheManager) {
    return new CacheDataSourceImpl(cacheManager);
  }
}
