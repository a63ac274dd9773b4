/*
 * Makes a Single cache-first: it emits the cached value if one is present, otherwise it subscribes
 * to the source and stores its value after success.
 */
package com.ralnevo.fenrevik.core.cache

import io.reactivex.Single

inline fun <reified T : Any> Single<T>.withCache(cache: CacheDataSource, key: String, cachingTime: Long): Single<T> {
    return cache.get(T::class.java, key, cachingTime)
            .switchIfEmpty(doAfterSuccess { cache.set(it, key) })
}
