/*
 * Merges CacheManager and CacheCleaner so that one type exposes both APIs.
 */
package com.ralnevo.fenrevik.core.cache

interface FeatureCacheCleaner : CacheManager, CacheCleaner
