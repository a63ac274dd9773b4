/*
 * Synchronous cache backend contract. It saves and loads by key, with loadData returning null on a
 * miss, and clears per class, per class and key, or entirely.
 */
package com.ralnevo.fenrevik.core.cache

interface CacheManager {
    fun <T> saveData(data: T, key: String)
    fun <T> loadData(resultClass: Class<T>, key: String, memoryCacheTime: Long): T?
    fun <T> clearCache(clazz: Class<T>)
    fun <T> clearCache(clazz: Class<T>, cacheKey: String)
    fun clearAllCache()
}
