/*
 * Exposes the cache data source and two cleaner types. FeatureCacheCleaner additionally carries
 * the full CacheManager API.
 */
package com.ralnevo.fenrevik.core.di.provider

import com.ralnevo.fenrevik.core.cache.CacheCleaner
import com.ralnevo.fenrevik.core.cache.CacheDataSource
import com.ralnevo.fenrevik.core.cache.FeatureCacheCleaner

interface CacheProvider {
    fun provideFeatureCacheCleaner(): FeatureCacheCleaner
    fun provideCacheCleaner(): CacheCleaner
    fun provideCacheDataSource(): CacheDataSource
}
