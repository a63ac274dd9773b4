/*
 * Declares the Retrofit endpoints for favourites. add and remove return the updated favourites
 * list. getFavorites passes the getplans flag as a query, and getApartment loads a single
 * apartment by id through a public path.
 */
package com.ralnevo.fenrevik.basedeals.favourite

import com.ralnevo.fenrevik.basedeals.favourite.dto.FavouriteApartmentModel
import com.ralnevo.fenrevik.basedeals.favourite.dto.FavouritesList
import io.reactivex.Single
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface FavouriteApartmentService {

    @POST("mobile/profile/apartments/list/favorites/{id}")
    fun add(@Path("id") id: String): Single<FavouritesList>

    @DELETE("mobile/profile/apartments/list/favorites/{id}")
    fun remove(@Path("id") id: String): Single<FavouritesList>

    /**
     * getPlans is sent as an integer query; the repository passes 1 or 0.
     */
    @GET("mobile/profile/apartments/list/favorites")
    fun getFavorites(@Query("getplans") getPlans: Int): Single<FavouritesList>

    @GET("mobile/public/apartment")
    fun getApartment(@Query("id") id: String): Single<FavouriteApartmentModel>
}
