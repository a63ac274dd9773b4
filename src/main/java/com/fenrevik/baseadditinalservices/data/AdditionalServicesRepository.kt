/*
 * Fetches additional services for a flat through AdditionalServicesService. The list and
 * single-service lookups read CacheDataSource first and call the network only when the cache
 * yields nothing. The cached list response is stored unfiltered, so map applies the search query
 * or category grouping after every read. File uploads return a hash, and order passes the form
 * values to AdditionalServiceOrderRequestMapper to build the request body.
 */
package com.fenrevik.baseadditinalservices.data

import android.webkit.MimeTypeMap
import com.ralnevo.fenrevik.core.cache.CacheDataSource
import com.ralnevo.fenrevik.core.utils.FileUtil
import com.fenrevik.baseadditinalservices.data.mapper.AdditionalServiceOrderRequestMapper
import com.fenrevik.baseadditinalservices.data.model.AdditionalServiceModel
import com.fenrevik.baseadditinalservices.data.model.AdditionalServiceOrderModel
import com.fenrevik.baseadditinalservices.data.model.AdditionalServiceResponse
import com.fenrevik.baseadditinalservices.data.model.AdditionalServicesResponse
import com.fenrevik.baseadditinalservices.data.model.PopularAdditionalService
import com.fenrevik.baseadditinalservices.data.model.order.AdditionalServiceOrderResponse
import com.fenrevik.baseadditinalservices.domain.model.FileModel
import dagger.Reusable
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Prefix joined with the flat id, so each flat has its own cached list; for example, flat "12"
 * uses "ADDITIONAL_SERVICES_KEY12".
 */
private const val ADDITIONAL_SERVICES_KEY = "ADDITIONAL_SERVICES_KEY"

/**
 * Prefix for one service; getService appends the flat id, "_" and the service id.
 */
private const val ADDITIONAL_SERVICE_KEY = "ADDITIONAL_SERVICE_KEY"

@Reusable
class AdditionalServicesRepository @Inject constructor(
    private val service: AdditionalServicesService,
    private val cacheDataSource: CacheDataSource,
    private val orderRequestMapper: AdditionalServiceOrderRequestMapper
) {

    /**
     * The network Single is subscribed only when the cache read completes empty, and
     * doAfterSuccess then stores the full response, so later calls with any query reuse it.
     */
    fun getServices(flatId: String, query: String? = null): Single<Map<String, List<AdditionalServiceModel>>> =
        service.getServices(flatId)
            .let { response ->
                val cacheKey = ADDITIONAL_SERVICES_KEY + flatId
                // cached for one day
                cacheDataSource.get(
                    AdditionalServicesResponse::class.java,
                    cacheKey,
                    86400000L
                ).switchIfEmpty(
                    response.doAfterSuccess { cacheDataSource.set(it, cacheKey) }
                )
                    .map { map(it, query) }
            }

    private fun map(response: AdditionalServicesResponse, query: String?): Map<String, List<AdditionalServiceModel>> =
            if (!query.isNullOrEmpty()) {
                // A non-empty query gives one group under the empty key and ignores categories;
                // names match case-insensitively, so "wash" matches "Car Washing".
                mapOf("" to response.items.filter { it.name.contains(query, true) })
            } else {
                // Without a query, items are grouped by category name, and an item listing several
                // category ids appears in each group. Categories with no items are dropped, and
                // toMap keeps the last list if two categories share a name.
                response.categories.map { category ->
                    category.name to response.items.filter { it.category.contains(category.id) }
                }.filter { it.second.isNotEmpty() }.toMap()
            }

    /**
     * Uses the same cache-then-network flow as getServices, keyed per flat and service; flat "7"
     * with id "3" gives "ADDITIONAL_SERVICE_KEY7_3".
     */
    fun getService(flatId: String, id: String): Single<AdditionalServiceResponse> =
        service.getService(flatId, id)
            .let { response ->
                val cacheKey = ADDITIONAL_SERVICE_KEY + flatId + "_" + id
                // cached for one day
                cacheDataSource.get(
                    AdditionalServiceResponse::class.java,
                    cacheKey,
                    86400000L
                ).switchIfEmpty(
                    response.doAfterSuccess { cacheDataSource.set(it, cacheKey) }
                )
            }

    fun uploadFile(fileModel: FileModel): Single<String> =
            Single.fromCallable {
                val file = File(fileModel.path)
                val ext = FileUtil.getFileExtension(file.name)
                    .toLowerCase()
                // An unknown extension gives a null mime type, so the body goes out with no media
                // type.
                val mediaType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext)?.toMediaTypeOrNull()
                val photo = RequestBody.create(mediaType, file)
                MultipartBody.Part.createFormData("attachFile", fileModel.name, photo)
            }
                .flatMap { service.uploadFile(it) }
                .map { it.hash }

    fun removeFile(hash: String): Completable =
            service.deleteFile(hash)

    fun order(flatId: String,
              id: String,
              commonFields: Map<String, String>,
              main: Map<String, Int>,
              secondary: Map<String, Int>,
              files: List<String>): Single<AdditionalServiceOrderResponse> =
        service.order(flatId, id, orderRequestMapper.map(id, commonFields, main, secondary, files))

    fun getHistory(flatId: String): Single<List<AdditionalServiceOrderModel>> = service.getOrders(flatId)

    /**
     * Unlike the other methods here, this one sets its own subscription on the io scheduler.
     */
    fun getPopularServices(): Single<List<PopularAdditionalService>> =
            service.getPopularServices().subscribeOn(Schedulers.io())
}
