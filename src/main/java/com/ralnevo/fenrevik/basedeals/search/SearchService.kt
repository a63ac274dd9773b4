/*
 * Declares the Retrofit endpoints behind SearchRepository, each returning an RxJava Single. Kotlin
 * default arguments fill in the paging, plan and count flags, so the repository passes only the
 * filters. Retrofit leaves out any query whose value is null and repeats a bracketed name once per
 * list element.
 */
package com.ralnevo.fenrevik.basedeals.search

import com.ralnevo.fenrevik.basedeals.search.dto.ApartmentMatrixModel
import com.ralnevo.fenrevik.basedeals.search.dto.ApartmentSearchModel
import com.ralnevo.fenrevik.basedeals.search.response.ApartmentDetailsResponse
import com.ralnevo.fenrevik.basedeals.search.response.ApartmentSearchParamsResponse
import com.ralnevo.fenrevik.basedeals.search.response.ApartmentsCountResponse
import com.ralnevo.fenrevik.basedeals.search.response.MultipleSearchParamsRequest
import com.ralnevo.fenrevik.basedeals.search.response.MultipleSearchParamsResponse
import com.ralnevo.fenrevik.core.PageResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface SearchService {

    @GET("mobile/public/apartments/params/{residentialId}")
    fun getSearchParams(
            @Path("residentialId") residentialId: String
    ): Single<ApartmentSearchParamsResponse>

    /**
     * The leading slash makes Retrofit resolve this path from the host root rather than append it
     * to the base URL's path, unlike the other endpoints.
     */
    @POST("/mobile/public/apartments/params/multiple")
    fun getMultipleSearchParams(
        @Body request: MultipleSearchParamsRequest,
    ): Single<MultipleSearchParamsResponse>

    /**
     * Example: rooms ["1", "2"] are sent as rooms[]=1&rooms[]=2, and an empty list adds no rooms
     * parameter. Pages hold 20 items and plans are requested unless the caller overrides limit or
     * getplans.
     */
    @POST("mobile/public/apartments/multiple")
    fun getApartmentSearchList(
        @Body request: MultipleSearchParamsRequest,
        @Query("rooms[]") rooms: List<String>? = null,
        @Query("years[]") years: List<String>? = null,
        @Query("min_price") minPrice: String? = null,
        @Query("max_price") maxPrice: String? = null,
        @Query("min_square") minSquare: String? = null,
        @Query("max_square") maxSquare: String? = null,
        @Query("page") page: Int? = null,
        @Query("limit") limit: Int? = 20,
        @Query("getplans") getPlans: Int = 1,
    ): Single<PageResponse<ApartmentSearchModel>>

    /**
     * Same POST path as getApartmentSearchList; the only flag it adds is getCount=1, and the body
     * is read as ApartmentsCountResponse.
     */
    @POST("mobile/public/apartments/multiple")
    fun getApartmentsCount(
        @Body request: MultipleSearchParamsRequest,
        @Query("rooms[]") rooms: List<String>? = null,
        @Query("years[]") years: List<String>? = null,
        @Query("min_price") minPrice: String? = null,
        @Query("max_price") maxPrice: String? = null,
        @Query("min_square") minSquare: String? = null,
        @Query("max_square") maxSquare: String? = null,
        @Query("getCount") getCount: Int = 1,
    ): Single<ApartmentsCountResponse>

    /**
     * residentialId and house each go out as a single value under an array-style name, while every
     * entrance repeats entrances[]. getplans defaults to 0 here.
     */
    @GET("mobile/public/apartments/matrix")
    fun getApartmentMatrix(
            @Query("objects[]") residentialId: String,
            @Query("houses[]") house: String,
            @Query("entrances[]") entrances: List<String>,
            @Query("getplans") getplans: Int = 0,
    ): Single<ArrayList<ApartmentMatrixModel>>

    @GET("mobile/public/apartment")
    fun getApartment(
            @Query("id") id: String
    ): Single<ApartmentDetailsResponse>
}
