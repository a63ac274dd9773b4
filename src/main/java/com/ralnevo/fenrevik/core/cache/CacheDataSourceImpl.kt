/*
 * Adapts the synchronous CacheManager to the reactive CacheDataSource contract. Reads are wrapped
 * in a lazy Maybe, while writes and clears are forwarded straight to the manager.
 */
package com.ralnevo.fenrevik.core.cache

import io.reactivex.Maybe
import javax.inject.Inject

class CacheDataSourceImpl @Inject constructor(
    private val cacheManager: CacheManager
) : CacheDataSource {

    override fun <T> get(resultClass: Class<T>, key: String, memoryCacheTime: Long): Maybe<T> {
        // The lookup runs at subscription, not when get is called, so each subscriber triggers its
        // own loadData. A null result completes the Maybe empty rather than failing, which lets
        // callers fall back with switchIfEmpty.
        return Maybe.create { emitter ->
            val cacheResult = cacheManager.loadData(resultClass, key, memoryCacheTime)
            if (cacheResult == null) emitter.onComplete() else emitter.onSuccess(cacheResult)
        }
    }

    override fun <T : Any> set(data: T, key: String) {
        cacheManager.saveData(data, key)
    }

    override fun <T> clear(clazz: Class<T>) {
        cacheManager.clearCache(clazz)
    }

    override fun <T> clear(clazz: Class<T>, cacheKey: String) {
        cacheManager.clearCache(clazz, cacheKey)
    }

}
