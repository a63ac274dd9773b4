/*
 * Serves loyalty-program data to the app by wrapping the Retrofit service and adding a short-lived
 * cache for card info only. Partner, partner-list and promotion calls go straight to the network
 * each time. Card info is read from the cache first, and a network result is written back to it.
 */
package com.fenrevik.loyalty_program.data.repository

import com.ralnevo.fenrevik.core.cache.CacheDataSource
import com.fenrevik.loyalty_program.data.dto.LoyaltyProgramCardInfo
import com.fenrevik.loyalty_program.data.dto.LoyaltyProgramCategory
import com.fenrevik.loyalty_program.data.dto.LoyaltyProgramPartnerDetails
import com.fenrevik.loyalty_program.data.dto.LoyaltyProgramPromotionDetails
import com.fenrevik.loyalty_program.data.service.LoyaltyProgramService
import dagger.Reusable
import io.reactivex.Single
import javax.inject.Inject

/**
 * Single cache key for card info, so a new value overwrites the previous entry.
 */
private const val INFO_CACHE_KEY = "loyalty program card info"

/**
 * 2 * 60 * 1000 = 120000, which is two minutes if read as milliseconds; it is passed to the cache
 * lookup as the age argument.
 */
private const val CACHING_TIME = 2 * 60 * 1000L

@Reusable
class LoyaltyProgramRepository @Inject constructor(
    private val service: LoyaltyProgramService,
    private val cacheDataSource: CacheDataSource
) {

    fun getCardInfo(): Single<LoyaltyProgramCardInfo> {
        // Retrofit Singles are lazy, so creating this sends no request until something subscribes
        // to it.
        val loadingInfo = service.getCardInfo()
        // The request runs only if the cache lookup completes empty; the value is stored after
        // subscribers receive it, and a failed request stores nothing.
        return cacheDataSource.get(LoyaltyProgramCardInfo::class.java, INFO_CACHE_KEY, CACHING_TIME)
            .switchIfEmpty(loadingInfo.doAfterSuccess { cacheDataSource.set(it, INFO_CACHE_KEY) })
    }

    fun getPartners(searchText: String? = null): Single<List<LoyaltyProgramCategory>> =
        service.getPartners(searchText)

    fun getPartner(id: String): Single<LoyaltyProgramPartnerDetails> = service.getPartner(id)

    fun getPromotion(partnerId: String, promotionId: String): Single<LoyaltyProgramPromotionDetails> =
        service.getPromotion(partnerId = partnerId, promotionId = promotionId)
}
