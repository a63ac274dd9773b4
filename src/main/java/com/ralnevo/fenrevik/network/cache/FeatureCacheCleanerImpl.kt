/*
 * Presents a CacheManager as a FeatureCacheCleaner by delegating every CacheManager member it does
 * not override to the injected instance.
 */
package com.ralnevo.fenrevik.network.cache

import com.ralnevo.fenrevik.core.cache.CacheCleaner
import com.ralnevo.fenrevik.core.cache.CacheManager
import com.ralnevo.fenrevik.core.cache.FeatureCacheCleaner
import javax.inject.Inject

class FeatureCacheCleanerImpl @Inject constructor(
    private val cacheManager: CacheManager
) : FeatureCacheCleaner, CacheManager by cacheManager {

    /**
     * Empties the whole cache and returns this object, so further cleaner calls can be chained on
     * the result.
     */
    override fun clearAll(): CacheCleaner {
        cacheManager.clearAllCache()
        return this
    }
}
