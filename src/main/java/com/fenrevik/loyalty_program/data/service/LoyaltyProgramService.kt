/*
 * Declares the Retrofit endpoints for loyalty data, with each call returning a lazy RxJava Single.
 */
package com.fenrevik.loyalty_program.data.service

import com.fenrevik.loyalty_program.data.dto.LoyaltyProgramCardInfo
import com.fenrevik.loyalty_program.data.dto.LoyaltyProgramCategory
import com.fenrevik.loyalty_program.data.dto.LoyaltyProgramPartnerDetails
import com.fenrevik.loyalty_program.data.dto.LoyaltyProgramPromotionDetails
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface LoyaltyProgramService {

    @GET("mobile/client/loyalty")
    fun getCardInfo(): Single<LoyaltyProgramCardInfo>

    /**
     * A null searchText leaves the search parameter out of the request, which lists partners
     * without filtering.
     */
    @GET("mobile/client/loyalty/partners")
    fun getPartners(@Query("search") searchText: String? = null): Single<List<LoyaltyProgramCategory>>

    /**
     * The id is put into the path URL-encoded.
     */
    @GET("mobile/client/loyalty/partners/{id}")
    fun getPartner(@Path("id") id: String): Single<LoyaltyProgramPartnerDetails>

    /**
     * Both path segments come from separate arguments, so swapping them requests a different
     * resource.
     */
    @GET("mobile/client/loyalty/partners/{partnerId}/action/{promotionId}")
    fun getPromotion(
        @Path("partnerId") partnerId: String,
        @Path("promotionId") promotionId: String
    ): Single<LoyaltyProgramPromotionDetails>
}
