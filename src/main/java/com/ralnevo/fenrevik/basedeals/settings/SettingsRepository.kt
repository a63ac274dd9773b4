/*
 * Loads app settings from the remote API, keeping a cached copy for five minutes, and registers or
 * unregisters the device's push token with the backend. getSettings reads the cache first and
 * fetches from the network only when the cache yields nothing. After a fetch it stores the
 * response and copies the company phone into shared Settings. getSettingsSingle always fetches and
 * updates the phone but never writes the cache. getCurrentRegion builds on the cached path. Device
 * registration and unregistration first read the push token, then call the backend only for
 * Firebase tokens.
 */
package com.ralnevo.fenrevik.basedeals.settings

import com.ralnevo.fenrevik.basedeals.settings.model.RegionModel
import com.ralnevo.fenrevik.basedeals.settings.response.SettingsResponse
import com.ralnevo.fenrevik.core.Settings
import com.ralnevo.fenrevik.core.cache.CacheDataSource
import com.ralnevo.fenrevik.network.delayForVm
import com.fenrevik.push.PushTokenRepository
import com.fenrevik.push.model.PushService
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

private const val SETTINGS_CACHE_KEY = "SETTINGS_CACHE_KEY"

/**
 * Milliseconds: 5 * 60 * 1000 = 300000, passed as the age limit for cache reads.
 */
private const val SETTINGS_CACHING_TIME = 5 * 60 * 1000L // 5min

class SettingsRepository @Inject constructor(private val service: SettingsService,
                                             private val settings: Settings,
                                             private val cacheDataSource: CacheDataSource,
                                             private val pushTokenRepository: PushTokenRepository) {

    /**
     * Bypasses the cache and does not refresh it, so a later getSettings may still return an older
     * cached response.
     */
    fun getSettingsSingle(): Single<SettingsResponse> =
            service.getSettings()
            .doOnSuccess { settings.fenrevikPhoneNumber = it.settings.company.phone }
            .delayForVm()
            .subscribeOn(Schedulers.io())

    fun getSettings(): Single<SettingsResponse> {
        // switchIfEmpty subscribes to the network call only when the cache source completes
        // without emitting a value.
        return cacheDataSource.get(SettingsResponse::class.java, SETTINGS_CACHE_KEY, SETTINGS_CACHING_TIME)
            .switchIfEmpty(service.getSettings()
                .doAfterSuccess {
                    // doAfterSuccess runs after the value reaches the subscriber, so caching
                    // happens after the response is delivered.
                    cacheDataSource.set(it, SETTINGS_CACHE_KEY)
                    // Only network results update the phone; a cache hit leaves the stored phone
                    // number unchanged.
                    settings.fenrevikPhoneNumber = it.settings.company.phone
                })
            .subscribeOn(Schedulers.io())
    }

    /**
     * first throws NoSuchElementException when no region id equals settings.region, so the Single
     * fails with that error.
     */
    fun getCurrentRegion(): Single<RegionModel> =
            getSettings()
                    .map { response ->
                        response.settings.regions.first { it.id == settings.region }
                    }

    fun registerDevice(): Completable =
        pushTokenRepository.getPushToken()
            .flatMapCompletable { pushToken ->
                when(pushToken.service) {
                    PushService.FIREBASE -> service.registerDevice(pushToken.token)
                        .subscribeOn(Schedulers.io())
                    // Huawei tokens are not sent to the backend; the Completable finishes at once.
                    PushService.HUAWEI -> Completable.complete()
                }
            }

    /**
     * Same token lookup and branching as registerDevice, but it sends a DELETE with the token in
     * the path.
     */
    fun unregisterDevice(): Completable =
        pushTokenRepository.getPushToken()
            .flatMapCompletable { pushToken ->
                when(pushToken.service) {
                    PushService.FIREBASE -> service.unregisterDevice(pushToken.token)
                        .subscribeOn(Schedulers.io())
                    PushService.HUAWEI -> Completable.complete()
                }

            }
}
