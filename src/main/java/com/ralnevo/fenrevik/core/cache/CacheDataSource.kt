/*
 * Contract for typed, key-based cache reads delivered as an Rx Maybe, along with writes and
 * clearing by class or by class and key.
 */
package com.ralnevo.fenrevik.core.cache

import io.reactivex.Maybe

interface CacheDataSource {
    fun <T> get(resultClass: Class<T>, key: String, memoryCacheTime: Long): Maybe<T>

    fun <T : Any> set(data: T, key: String)

    fun <T> clear(clazz: Class<T>)

    fun <T> clear(clazz: Class<T>, cacheKey: String)
}
