/*
 * Retrofit endpoints for public promotions: a paged list, and a single promotion fetched by id or
 * by url, each with an other count.
 */
package com.ralnevo.fenrevik.basedeals.news

import com.ralnevo.fenrevik.basedeals.news.response.PromotionModel
import com.ralnevo.fenrevik.basedeals.news.response.SinglePromotionModel
import com.ralnevo.fenrevik.core.PageResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface PromotionsService {

    /**
     * With no leading slash, Retrofit resolves this path relative to the base URL's path, not the
     * host root.
     */
    @GET("mobile/public/promotions")
    fun getAllAsync(): Single<PageResponse<PromotionModel>>

    /**
     * otherCount is sent as the other query parameter and is 2 when callers omit it.
     */
    @GET("mobile/public/promotions/{id}")
    fun getById(
        @Path("id") id: String,
        @Query("other") otherCount: Int = 2
    ): Single<SinglePromotionModel>

    /**
     * The path carries the fixed id 0, and the promotion is picked by the url query.
     */
    @GET("mobile/public/promotions/0")
    fun getByUrl(
        @Query("url") url: String,
        @Query("other") otherCount: Int = 2
    ): Single<SinglePromotionModel>

}
