package com.ralnevo.fenrevik.network.cache

import com.ralnevo.fenrevik.core.cache.CacheManager
import javax.inject.Inject

/**
 * Keeps data in memory by its class and key, each entry with the time it was saved.
 */
class CacheManagerImpl @Inject constructor() : CacheManager {

    private class Entry(val data: Any?, val savedAt: Long)

    private val entries = mutableMapOf<Pair<Class<*>, String>, Entry>()

    @Synchronized
    override fun <T> saveData(data: T, key: String) {
        val clazz = (data as Any)::class.java
        entries[clazz to key] = Entry(data, System.currentTimeMillis())
    }

    /**
     * Null when nothing is saved under the key or the entry is older than [memoryCacheTime] ms.
     */
    @Synchronized
    override fun <T> loadData(resultClass: Class<T>, key: String, memoryCacheTime: Long): T? {
        val entry = entries[resultClass to key] ?: return null
        if (System.currentTimeMillis() - entry.savedAt > memoryCacheTime) {
            entries.remove(resultClass to key)
            return null
        }
        return resultClass.cast(entry.data)
    }

    @Synchronized
    override fun <T> clearCache(clazz: Class<T>) {
        entries.keys.removeAll { it.first == clazz }
    }

    @Synchronized
    override fun <T> clearCache(clazz: Class<T>, cacheKey: String) {
        entries.remove(clazz to cacheKey)
    }

    @Synchronized
    override fun clearAllCache() {
        entries.clear()
    }
}
