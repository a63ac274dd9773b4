/*
 * Binds the cache interfaces to their implementations, each scoped as a singleton in the component
 * that installs this module.
 */
package com.ralnevo.fenrevik.network.di

import com.ralnevo.fenrevik.core.cache.CacheCleaner
import com.ralnevo.fenrevik.core.cache.CacheDataSource
import com.ralnevo.fenrevik.core.cache.CacheDataSourceImpl
import com.ralnevo.fenrevik.core.cache.CacheManager
import com.ralnevo.fenrevik.core.cache.FeatureCacheCleaner
import com.ralnevo.fenrevik.network.cache.CacheManagerImpl
import com.ralnevo.fenrevik.network.cache.FeatureCacheCleanerImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
interface CacheModule {

    @Binds
    @Singleton
    fun provideCacheManger(impl: CacheManagerImpl): CacheManager

    /**
     * CacheCleaner and FeatureCacheCleaner both map to FeatureCacheCleanerImpl, which delegates to
     * the injected CacheManager. Because that manager is bound as a singleton here, clearing
     * through either interface empties the same in-memory store.
     */
    @Binds
    @Singleton
    fun provideCacheCleaner(impl: FeatureCacheCleanerImpl): CacheCleaner

    @Binds
    @Singleton
    fun provideFeatureCacheCleaner(impl: FeatureCacheCleanerImpl): FeatureCacheCleaner

    @Binds
    @Singleton
    fun provideCacheDataSource(impl: CacheDataSourceImpl): CacheDataSource
}
