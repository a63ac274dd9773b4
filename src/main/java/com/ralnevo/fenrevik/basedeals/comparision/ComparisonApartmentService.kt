/*
 * Retrofit endpoints for the user's comparison list: fetch it, add or remove an apartment by id
 * with each call returning the updated list, and load one public apartment by id.
 */
package com.ralnevo.fenrevik.basedeals.comparision

import com.ralnevo.fenrevik.basedeals.comparision.dto.ComparisonApartmentModel
import com.ralnevo.fenrevik.basedeals.comparision.dto.ComparisonList
import io.reactivex.Single
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ComparisonApartmentService {

    /**
     * getplans takes WITHOUT_PLAN or NEED_PLAN from the constants file.
     */
    @GET("mobile/profile/apartments/list/compare")
    fun getAll(@Query("getplans") getPlans: Int): Single<ComparisonList>

    @POST("mobile/profile/apartments/list/compare/{id}")
    fun add(@Path("id") id: String): Single<ComparisonList>

    @DELETE("mobile/profile/apartments/list/compare/{id}")
    fun remove(@Path("id") id: String): Single<ComparisonList>

    @GET("mobile/public/apartment")
    fun getApartment(@Query("id") id: String): Single<ComparisonApartmentModel>
}
