/*
 * Builds FeatureCacheCleanerImpl objects around a CacheManager taken from the stored provider,
 * fetching it anew at each get call so the cleaner receives whatever instance that provider
 * returns.
 */
package com.ralnevo.fenrevik.network.cache;

import com.ralnevo.fenrevik.core.cache.CacheManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureCacheCleanerImpl_Factory implements Factory<FeatureCacheCleanerImpl> {
  private final Provider<CacheManager> cacheManagerProvider;

  public FeatureCacheCleanerImpl_Factory(Provider<CacheManager> cacheManagerProvider) {
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public FeatureCacheCleanerImpl get() {
    return newInstance(cacheManagerProvider.get());
  }

  public static FeatureCacheCleanerImpl_Factory create(
      Provider<CacheManager> cacheManagerProvider) {
    return new FeatureCacheCleanerImpl_Factory(cacheManagerProvider);
  }

  /**
   * Static path for callers that already hold a CacheManager and need no provider.
   */
  public static FeatureCacheCleanerImpl newInstance(CacheManager cacheManager) {
    return new FeatureCacheCleanerImpl(cacheManager);
  }
}
