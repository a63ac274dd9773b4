/*
 * Declares the HTTP contract for an occupant's flats: the flat list and details, editing, adding
 * and deleting flats, meter counters, payments, receipts, news and invoices. Retrofit turns each
 * annotated method into a request at runtime. It fills {…} placeholders from @Path arguments,
 * appends @Query arguments and serializes @Body objects. Every method returns an RxJava Single or
 * Completable, so a request is sent only when the result is subscribed. FlatsRepository wraps
 * these calls with caching and threading, and FlatDataModule supplies the implementation.
 */
package com.ralnevo.fenrevik.basedeals.flat

import com.ralnevo.fenrevik.basedeals.flat.model.FlatsList
import com.ralnevo.fenrevik.basedeals.flat.request.ActivateFlatRequest
import com.ralnevo.fenrevik.basedeals.flat.request.AddFlatRequest
import com.ralnevo.fenrevik.basedeals.flat.request.SaveFlatCounterValuesRequest
import com.ralnevo.fenrevik.basedeals.flat.request.ShareFlatRequest
import com.ralnevo.fenrevik.basedeals.flat.request.SuccessPaymentRequest
import com.ralnevo.fenrevik.basedeals.flat.request.UpdateFlatRequest
import com.ralnevo.fenrevik.basedeals.flat.response.FlatCounterResponse
import com.ralnevo.fenrevik.basedeals.flat.response.FlatInvoicePaymentResponse
import com.ralnevo.fenrevik.basedeals.flat.response.FlatInvoicesPage
import com.ralnevo.fenrevik.basedeals.flat.response.FlatPaymentResponse
import com.ralnevo.fenrevik.basedeals.flat.response.FlatPromotionResponse
import com.ralnevo.fenrevik.basedeals.flat.response.FlatReceiptsResponse
import com.ralnevo.fenrevik.basedeals.flat.response.FlatResponse
import com.ralnevo.fenrevik.basedeals.flat.response.PaymentInfoResponse
import com.ralnevo.fenrevik.basedeals.flat.response.ViewerModel
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface FlatService {
    /**
     * Responds with a FlatsList wrapper; FlatsRepository converts it to a list and may cache it.
     */
    @GET("/mobile/occupant/myflats")
    fun getMyFlats(): Single<FlatsList>

    @GET("/mobile/occupant/myflats/{flatId}")
    fun getFlatDetails(@Path("flatId") flatId: Long): Single<FlatResponse>

    /**
     * Partial update by PATCH; a Completable reports only success or failure, so any response body
     * is discarded.
     */
    @PATCH("/mobile/occupant/myflats/{flatId}")
    fun updateFlat(
        @Path("flatId") flatId: Long,
        @Body body: UpdateFlatRequest
    ): Completable

    /**
     * The activate path carries no flat id; everything the server needs travels in the request
     * body.
     */
    @POST("/mobile/occupant/myflats/activate")
    fun activateFlat(@Body body: ActivateFlatRequest): Completable

    @POST("/mobile/occupant/myflats")
    fun addFlat(@Body body: AddFlatRequest): Completable

    @DELETE("/mobile/occupant/myflats/{flatId}")
    fun deleteFlat(@Path("flatId") flatId: Long): Completable

    /**
     * Without a leading slash, Retrofit resolves this path against the base URL's own path, while
     * slash-prefixed paths resolve from the host root. The same holds for the other paths written
     * this way. This call responds with a mutable list of ViewerModel rather than an empty
     * Completable.
     */
    @DELETE("mobile/occupant/myflats/viewer/{viewerId}")
    fun deleteViewer(@Path("viewerId") viewerId: Int): Single<MutableList<ViewerModel>>

    @GET("/mobile/occupant/counters/{flatId}")
    fun getFlatCounters(@Path("flatId") flatId: Long): Single<List<FlatCounterResponse>>

    /**
     * Both ids go into the path, and the new values travel in the body.
     */
    @POST("/mobile/occupant/counters/{flatId}/{counterId}")
    fun saveFlatCounters(
        @Path("flatId") flatId: Long,
        @Path("counterId") counterId: String,
        @Body body: SaveFlatCounterValuesRequest
    ): Completable

    @GET("/mobile/occupant/payment/{flatId}")
    fun getLastPaymentFlat(@Path("flatId") flatId: Long): Single<FlatPaymentResponse>

    /**
     * sum is sent as a string query parameter; FlatsRepository takes these two arguments in the
     * opposite order.
     */
    @GET("/mobile/occupant/payment/{flatId}/params")
    fun getPaymentInfo(
        @Path("flatId") flatId: Long,
        @Query("sum") sum: String
    ): Single<PaymentInfoResponse>

    /**
     * Success is reported by PATCH with a body, while error and cancel below use GET with no body;
     * all three are keyed by orderId.
     */
    @PATCH("/mobile/occupant/payments/{orderId}/paid")
    fun markPaymentAsSuccess(
        @Path("orderId") orderId: String,
        @Body request: SuccessPaymentRequest
    ): Completable

    @GET("/mobile/occupant/payments/{orderId}/error")
    fun markPaymentAsError(
        @Path("orderId") orderId: String
    ): Completable

    @GET("/mobile/occupant/payments/{orderId}/canceled")
    fun markPaymentAsCanceled(
        @Path("orderId") orderId: String
    ): Completable

    @GET("/mobile/occupant/receipts/{flatId}")
    fun getFlatReceipts(@Path("flatId") flatId: Long): Single<List<FlatReceiptsResponse>>

    @GET("/mobile/occupant/receipts/{flatId}/{receiptId}")
    fun getFlatReceiptDetails(
        @Path("flatId") flatId: Long,
        @Path("receiptId") receiptId: String
    ): Single<FlatReceiptsResponse>

    @GET("mobile/occupant/myflats/{flatId}/news")
    fun getFlatPromotions(@Path("flatId") flatId: String): Single<List<FlatPromotionResponse>>

    @GET("/mobile/occupant/news/{id}")
    fun getFlatPromotionById(@Path("id") promotionId: String): Single<FlatPromotionResponse>

    /**
     * The path segment is fixed, so the promotion is selected only by the url query parameter,
     * which FlatsRepository fills from a Uri's path.
     */
    @GET("/mobile/occupant/news/0")
    fun getFlatPromotionByUrl(@Query("url") url: String): Single<FlatPromotionResponse>

    /**
     * Paged by the page query parameter; FlatsRepository defaults it to 1.
     */
    @GET("mobile/occupant/myflats/{flatId}/services/invoices")
    fun getInvoices(
        @Path("flatId") flatId: Long,
        @Query("page") page: Int
    ): Single<FlatInvoicesPage>

    /**
     * flatId is a String here, in shareFlat and in getFlatPromotions, while the other myflats
     * endpoints take a Long.
     */
    @POST("mobile/occupant/myflats/{flatId}/services/invoices/{hash}/register")
    fun getInvoicePayment(
        @Path("flatId") flatId: String,
        @Path("hash") hash: String
    ): Single<FlatInvoicePaymentResponse>

    @POST("mobile/occupant/myflats/{flatId}/share")
    fun shareFlat(@Path("flatId") flatId: String, @Body request: ShareFlatRequest): Completable
}
