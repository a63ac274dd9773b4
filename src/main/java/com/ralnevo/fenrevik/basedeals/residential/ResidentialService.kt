/*
 * Retrofit interface for the public objects endpoints. One GET returns the paged list of
 * complexes, and the other returns one complex by id.
 */
package com.ralnevo.fenrevik.basedeals.residential

import com.ralnevo.fenrevik.basedeals.residential.response.ResidentialComplexesPage
import com.ralnevo.fenrevik.basedeals.residential.response.ResidentialModel

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Path

interface ResidentialService {

    @GET("mobile/public/objects")
    fun getAll(): Single<ResidentialComplexesPage>

    @GET("mobile/public/objects/{id}")
    fun get(
        @Path("id") id: String
    ): Single<ResidentialModel>
}
