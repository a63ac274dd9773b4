/*
 * Retrofit definitions for one deal's checklist, addressed by the isShare flag and dealId in the
 * path. A GET reads the checklist, POSTs to that same path send one field or a list of fields, and
 * a POST to the finish path submits the list.
 */
package com.fenrevik.checklist.data.service

import com.fenrevik.checklist.data.model.ChecklistRequestField
import com.fenrevik.checklist.data.model.ChecklistResponse

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ChecklistService {

    @GET("mobile/client/deals/{isShare}/{dealId}/checklist")
    fun getList(
        @Path("dealId") dealId: Long,
        @Path("isShare") isShare: Int
    ): Single<ChecklistResponse>

    /**
     * Same URL as updateValues; only the body differs, a single object instead of an array.
     */
    @POST("mobile/client/deals/{isShare}/{dealId}/checklist")
    fun updateValue(
        @Path("dealId") dealId: Long,
        @Path("isShare") isShare: Int,
        @Body requestField: ChecklistRequestField
    ): Completable

    @POST("mobile/client/deals/{isShare}/{dealId}/checklist")
    fun updateValues(
        @Path("dealId") dealId: Long,
        @Path("isShare") isShare: Int,
        @Body request: List<ChecklistRequestField>
    ): Completable

    @POST("mobile/client/deals/{isShare}/{dealId}/checklist/finish")
    fun submit(
        @Path("dealId") dealId: Long,
        @Path("isShare") isShare: Int,
        @Body request: List<ChecklistRequestField>
    ): Completable
}
