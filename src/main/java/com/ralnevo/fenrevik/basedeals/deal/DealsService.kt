/*
 * Retrofit declaration of the client deal endpoints: listing, details, schedule slots, renaming,
 * hiding and shared-deal payment types, each returning an RxJava Single or Completable. Paths that
 * start with a slash resolve from the host root, while those without one resolve relative to the
 * base URL path. The two forms can therefore reach different addresses when the base URL has a
 * path.
 */
package com.ralnevo.fenrevik.basedeals.deal

import com.ralnevo.fenrevik.basedeals.deal.model.DealModel
import com.ralnevo.fenrevik.basedeals.deal.model.DealPaymentTypeModel
import com.ralnevo.fenrevik.basedeals.deal.model.GroupDealModel
import com.ralnevo.fenrevik.basedeals.deal.model.ScheduleDayModel
import com.ralnevo.fenrevik.basedeals.deal.response.DealDetailsResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface DealsService {

    @GET("/mobile/client/deals")
    fun getDeals(): Single<List<DealModel>>

    @GET("/mobile/client/deals/grouped")
    fun getGroupedDeals(): Single<List<GroupDealModel>>

    @GET("/mobile/client/deals/{id}")
    fun getDealDetails(@Path("id") dealId: Long): Single<DealDetailsResponse>

    @GET("/mobile/client/dealsshare/{id}")
    fun getShareDealDetails(@Path("id") dealId: Long): Single<DealDetailsResponse>

    /**
     * isShare is an integer segment placed before the deal id, and the result maps string keys to
     * schedule days.
     */
    @GET("/mobile/client/deals/{isShare}/{id}/schedule")
    fun getAvailableScheduleForDeal(
        @Path("isShare") isShare: Int,
        @Path("id") dealId: Long
    ): Single<Map<String, ScheduleDayModel>>

    @POST("/mobile/client/deals/{isShare}/{dealId}/schedule/{id}")
    fun assignScheduleForDeal(
        @Path("isShare") isShare: Int,
        @Path("dealId") dealId: Long,
        @Path("id") timeId: Long
    ): Completable

    @DELETE("/mobile/client/deals/schedule/assign/{id}")
    fun deleteAssignSchedule(
        @Path("id") scheduleId: Long
    ): Completable

    /**
     * Sends the new name as a form field named myObjectName. Path values are matched by name, so
     * the parameter order need not follow the URL.
     */
    @FormUrlEncoded
    @PATCH("mobile/client/deals/{isShare}/{dealId}/name")
    fun changeDealName(
        @Path("dealId") dealId: Long,
        @Path("isShare") isShare: Int,
        @Field("myObjectName") name: String
    ): Completable

    @PATCH("mobile/client/deals/{isShare}/{dealId}/{state}")
    fun changeHiddenState(
        @Path("dealId") dealId: Long,
        @Path("isShare") isShare: Int,
        @Path("state") state: String
    ): Completable

    @GET("mobile/client/dealsshare/{id}/payment")
    fun getShareDealPaymentTypes(
        @Path("id") dealId: Long
    ): Single<List<DealPaymentTypeModel>>
}
