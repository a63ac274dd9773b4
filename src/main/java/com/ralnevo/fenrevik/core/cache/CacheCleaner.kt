/*
 * Declares one cache-wiping operation that returns the cleaner itself, so calls can be chained.
 */
package com.ralnevo.fenrevik.core.cache

interface CacheCleaner {
    fun clearAll(): CacheCleaner
}
