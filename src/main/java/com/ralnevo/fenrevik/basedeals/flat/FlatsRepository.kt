/*
 * Wraps FlatService calls for the flats screens, running most requests on RxJava's io scheduler
 * and passing them through delayForVm. Only the flat list is cached. getMyFlats(withCache = true)
 * reads it from CacheDataSource under FLATS_KEY, falls back to the network, and then stores the
 * result it loaded. updateFlat, addFlat and deleteFlat clear cached FlatsList entries once they
 * complete, so the next cached read reloads. The invoice and sharing methods at the end return the
 * service results unchanged.
 */
package com.ralnevo.fenrevik.basedeals.flat

import android.net.Uri
import com.ralnevo.fenrevik.basedeals.flat.model.FlatModel
import com.ralnevo.fenrevik.basedeals.flat.model.FlatsList
import com.ralnevo.fenrevik.basedeals.flat.model.TariffModel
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
import com.ralnevo.fenrevik.core.cache.CacheDataSource
import com.ralnevo.fenrevik.network.delayForVm
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * 5 * 60 * 1000 = 300000, handed to cacheDataSource.get as the freshness limit for the cached
 * flats list.
 */
private const val FLATS_CACHING_TIME = 5L * 60L * 1000L
/**
 * Key under which getMyFlats both stores and reads the FlatsList.
 */
private const val FLATS_KEY = "FLATS_KEY"

/**
 * Holds no state beyond the injected service and cache, so all caching of flats lives in
 * CacheDataSource.
 */
class FlatsRepository @Inject constructor(
    private val service: FlatService,
    private val cacheDataSource: CacheDataSource
) {
    /**
     * withCache defaults to false, so the cache is neither read nor written unless the caller opts
     * in. The trailing map applies to whichever branch the if picks, turning FlatsList into
     * List<FlatModel>. Neither branch applies delayForVm.
     */
    fun getMyFlats(withCache: Boolean = false): Single<List<FlatModel>> {
        return if (withCache) {
            // Cached list is used while fresh; otherwise the loaded list is stored in the cache
            cacheDataSource.get(
                FlatsList::class.java, FLATS_KEY,
                FLATS_CACHING_TIME
            ).switchIfEmpty(service.getMyFlats().doAfterSuccess {
                // doAfterSuccess stores the list only after a successful network load has been
                // emitted; a failed request stores nothing, and a cache hit never subscribes to
                // this fallback.
                cacheDataSource.set(it, FLATS_KEY)
            }).subscribeOn(Schedulers.io())
        } else {
            service.getMyFlats().subscribeOn(Schedulers.io())
        }.map { it.toList() }
    }

    /**
     * Not cached, so each subscription goes to the network.
     */
    fun getFlatDetails(flatId: Long): Single<FlatResponse> {
        return service.getFlatDetails(flatId)
            .delayForVm()
            .subscribeOn(Schedulers.io())
    }

    fun updateFlat(flatId: Long, body: UpdateFlatRequest): Completable {
        return service.updateFlat(flatId, body)
            .delayForVm()
            .doOnComplete {
                // Runs only on successful completion, so after an error the old cached list stays.
                // The cache is cleared by the FlatsList type rather than by FLATS_KEY.
                cacheDataSource.clear(FlatsList::class.java)
            }
            .subscribeOn(Schedulers.io())
    }

    fun activateFlat(body: ActivateFlatRequest): Completable {
        return service.activateFlat(body)
            .delayForVm()
            .subscribeOn(Schedulers.io())
    }

    fun addFlat(body: AddFlatRequest): Completable {
        return service.addFlat(body)
            .delayForVm()
            .doOnComplete {
                // Same invalidation as updateFlat, so the added flat appears on the next cached
                // getMyFlats.
                cacheDataSource.clear(FlatsList::class.java)
            }
            .subscribeOn(Schedulers.io())
    }

    fun deleteFlat(flatId: Long): Completable {
        return service.deleteFlat(flatId)
            .delayForVm()
            .doOnComplete {
                // Same invalidation, so the deleted flat is no longer served from the cache.
                cacheDataSource.clear(FlatsList::class.java)
            }
            .subscribeOn(Schedulers.io())
    }

    fun deleteViewer(viewerId: Int): Single<MutableList<ViewerModel>> {
        return service.deleteViewer(viewerId)
            .delayForVm()
            .subscribeOn(Schedulers.io())
    }

    fun getFlatCounters(flatId: Long): Single<List<FlatCounterResponse>> {
        return service.getFlatCounters(flatId)
            .delayForVm()
            .subscribeOn(Schedulers.io())
    }

    /**
     * The values list is wrapped into a SaveFlatCounterValuesRequest body, while flatId and
     * counterId go to the path.
     */
    fun saveFlatCounters(flatId: Long, counterId: String, values: List<TariffModel>): Completable {
        return service.saveFlatCounters(
            flatId,
            counterId,
            SaveFlatCounterValuesRequest(values)
        )
            .delayForVm()
            .subscribeOn(Schedulers.io())
    }

    fun getLastPaymentFlat(flatId: Long): Single<FlatPaymentResponse> {
        return service.getLastPaymentFlat(flatId)
            .delayForVm()
            .subscribeOn(Schedulers.io())
    }

    /**
     * The argument order here is (sum, flatId), but the service takes (flatId, sum), so the two
     * must not be swapped when calling either one.
     */
    fun getPaymentInformation(sum: String, flatId: Long): Single<PaymentInfoResponse> {
        return service.getPaymentInfo(flatId, sum)
            .delayForVm()
            .subscribeOn(Schedulers.io())
    }

    /**
     * paymentId becomes the SuccessPaymentRequest body, and orderId selects the path.
     */
    fun markPaymentAsSuccess(orderId: String, paymentId: Long): Completable {
        return service.markPaymentAsSuccess(orderId, SuccessPaymentRequest(paymentId))
            .delayForVm()
            .subscribeOn(Schedulers.io())
    }

    fun markPaymentAsError(orderId: String): Completable {
        return service.markPaymentAsError(orderId)
            .delayForVm()
            .subscribeOn(Schedulers.io())
    }

    fun markPaymentAsCanceled(orderId: String): Completable {
        return service.markPaymentAsCanceled(orderId)
            .delayForVm()
            .subscribeOn(Schedulers.io())
    }

    fun getFlatReceipts(flatId: Long): Single<List<FlatReceiptsResponse>> {
        return service.getFlatReceipts(flatId)
            .delayForVm()
            .subscribeOn(Schedulers.io())
    }

    fun getFlatReceiptDetails(flatId: Long, receiptId: String): Single<FlatReceiptsResponse> {
        return service.getFlatReceiptDetails(flatId, receiptId)
            .delayForVm()
            .subscribeOn(Schedulers.io())
    }

    fun getFlatPromotions(flatId: String): Single<List<FlatPromotionResponse>> {
        return service.getFlatPromotions(flatId)
            .delayForVm()
            .subscribeOn(Schedulers.io())
    }

    /**
     * A non-empty id wins. For example, id = "" with a Uri falls through to the url lookup, and
     * with neither the Single fails with IllegalArgumentException instead of throwing at call
     * time.
     */
    fun getFlatPromotion(id: String?, uri: Uri?): Single<FlatPromotionResponse> {
        return when {
            !id.isNullOrEmpty() -> service.getFlatPromotionById(id)
            // Only the Uri's path is sent, and an empty string is sent when that path is null.
            uri != null -> service.getFlatPromotionByUrl(uri.path.orEmpty())
            else -> Single.error(IllegalArgumentException())
        }
            .delayForVm()
            .subscribeOn(Schedulers.io())
    }

    /**
     * Unlike the methods above, this one and the next two add neither delayForVm nor subscribeOn,
     * so threading comes from the caller's chain or Retrofit's call adapter.
     */
    fun getInvoices(flatId: Long, page: Int = 1): Single<FlatInvoicesPage> {
        return service.getInvoices(flatId, page)
    }

    fun getInvoicePayment(flatId: String, hash: String): Single<FlatInvoicePaymentResponse> {
        return service.getInvoicePayment(flatId, hash)
    }

    fun shareFlat(flatId: String, phoneNumber: String): Completable {
        // phoneNumber is wrapped into ShareFlatRequest as the request body.
        return service.shareFlat(flatId, ShareFlatRequest(phoneNumber))
    }
}
