/*
 * Loads residential complexes from the service. The full list goes through a cache with a fixed
 * key and a one-hour lifetime. A single complex skips the cache and is fetched directly. Both
 * return Singles subscribed on the IO scheduler.
 */
package com.ralnevo.fenrevik.basedeals.residential

import com.ralnevo.fenrevik.basedeals.residential.response.ResidentialComplexesPage
import com.ralnevo.fenrevik.basedeals.residential.response.ResidentialModel
import com.ralnevo.fenrevik.core.cache.CacheDataSource

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

private const val RESIDENTIAL_KEY = "RESIDENTIAL_KEY"
/**
 * 1000 * 60 * 60L = 3,600,000, and the trailing L makes the product a Long.
 */
private const val RESIDENTIAL_CACHING_TIME = 1000 * 60 * 60L

class ResidentialRepository @Inject constructor(
    private val residentialService: ResidentialService,
    private val cacheDataSource: CacheDataSource
) {
    fun getAll(): Single<List<ResidentialModel>> {
        // Creating the Retrofit Single sends no request, so the network is hit only when
        // switchIfEmpty subscribes to it on a cache miss.
        val all = residentialService.getAll()
        // Serve the cached page if still fresh, otherwise load it and store it in the cache
        return cacheDataSource.get(ResidentialComplexesPage::class.java, RESIDENTIAL_KEY, RESIDENTIAL_CACHING_TIME)
            .switchIfEmpty(all.doAfterSuccess { cacheDataSource.set(it, RESIDENTIAL_KEY) })
            .subscribeOn(Schedulers.io())
            .map { it.items }
    }

    fun get(residentialId: String): Single<ResidentialModel> {
        return residentialService.get(residentialId)
            .subscribeOn(Schedulers.io())
    }

    /**
     * Passes the same page class that getAll uses to read the cache.
     */
    fun clearCache() {
        cacheDataSource.clear(ResidentialComplexesPage::class.java)
    }
}
