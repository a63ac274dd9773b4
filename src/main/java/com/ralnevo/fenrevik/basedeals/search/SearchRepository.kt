/*
 * Wraps SearchService for the search screens: it turns numeric filter text into plain numbers,
 * wraps the complexes in a MultipleSearchParamsRequest and runs every request on the io scheduler.
 * Multi-complex params, apartment matrices and apartment details are read from CacheDataSource
 * first, with a five-minute age limit. Only when that lookup comes back empty is the network
 * Single subscribed, and its result is stored under the same key. Search lists, counts and
 * single-complex params always go to the network.
 */
package com.ralnevo.fenrevik.basedeals.search

import com.ralnevo.fenrevik.basedeals.search.dto.ApartmentMatrixModel
import com.ralnevo.fenrevik.basedeals.search.dto.ApartmentSearchModel
import com.ralnevo.fenrevik.basedeals.search.response.ApartmentDetailsResponse
import com.ralnevo.fenrevik.basedeals.search.response.ApartmentSearchParamsResponse
import com.ralnevo.fenrevik.basedeals.search.response.ApartmentsCountResponse
import com.ralnevo.fenrevik.basedeals.search.response.MultipleSearchParamsComplex
import com.ralnevo.fenrevik.basedeals.search.response.MultipleSearchParamsRequest
import com.ralnevo.fenrevik.basedeals.search.response.MultipleSearchParamsResponse
import com.ralnevo.fenrevik.core.PageResponse
import com.ralnevo.fenrevik.core.cache.CacheDataSource
import com.ralnevo.fenrevik.network.delayForVm
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Maximum cache age in milliseconds: 5 × 60 × 1000 = 300000, so five minutes.
 */
private const val CACHING_TIME = 5L * 60 * 1000

// Strips spaces and re-formats the value as a number; null when it is not a number.
private fun String?.toNumberString(): String? {
    // Example: "2 500 000" gives "2500000.0", "12,5" gives null because the comma is not read as a
    // decimal point, and null input stays null.
    return this?.replace(" ", "")
        ?.toDoubleOrNull()
        ?.toString()
}

class SearchRepository @Inject constructor(
    private val searchService: SearchService,
    private val cacheDataSource: CacheDataSource,
) {
    /**
     * Single-complex params skip the cache, and delayForVm is applied before the io scheduler is
     * set.
     */
    fun getSearchParams(residentialId: String): Single<ApartmentSearchParamsResponse> {
        return searchService.getSearchParams(residentialId)
            .delayForVm()
            .subscribeOn(Schedulers.io())
    }

    fun getSearchParams(complexes: List<MultipleSearchParamsComplex>): Single<MultipleSearchParamsResponse> {
        val searchParamsSingle = searchService.getMultipleSearchParams(MultipleSearchParamsRequest(complexes))
        // The key relies on the list's toString, so the same complexes in another order give a
        // different key and a separate cache entry.
        val complexKey = complexes.toString()
        val simpleName = MultipleSearchParamsResponse::class.java.simpleName
        val key = complexKey + simpleName

        // The network Single is subscribed only when the cache lookup completes empty.
        // doAfterSuccess stores the fresh response after it has been delivered, so a failed
        // request caches nothing.
        return cacheDataSource.get(MultipleSearchParamsResponse::class.java, key, CACHING_TIME)
            .switchIfEmpty(
                searchParamsSingle
                    .doAfterSuccess { cacheDataSource.set(it, key) }
            )
            .subscribeOn(Schedulers.io())
    }

    fun getApartmentSearchList(
        complexes: List<MultipleSearchParamsComplex>,
        rooms: List<String>,
        years: List<String>,
        minPrice: String?,
        maxPrice: String?,
        minSquare: String?,
        maxSquare: String?,
        page: Int?,
    ): Single<PageResponse<ApartmentSearchModel>> {
        // Prices and squares are sent as normalized numbers, and text that does not parse becomes
        // null, which leaves that filter out. Page size and the plan flag come from SearchService
        // defaults. Results are not cached, so each page is fetched anew.
        return searchService.getApartmentSearchList(
            MultipleSearchParamsRequest(complexes),
            rooms,
            years,
            minPrice.toNumberString(),
            maxPrice.toNumberString(),
            minSquare.toNumberString(),
            maxSquare.toNumberString(),
            page,
        )
            .subscribeOn(Schedulers.io())
    }

    fun getApartmentsCount(
        complexes: List<MultipleSearchParamsComplex>,
        rooms: List<String>,
        years: List<String>,
        minPrice: String?,
        maxPrice: String?,
        minSquare: String?,
        maxSquare: String?,
    ): Single<Int> {
        // Uses the same endpoint as the list, with the count flag set, and keeps only total from
        // the response.
        return searchService.getApartmentsCount(
            MultipleSearchParamsRequest(complexes),
            rooms,
            years,
            minPrice.toNumberString(),
            maxPrice.toNumberString(),
            minSquare.toNumberString(),
            maxSquare.toNumberString()
        )
            .map(ApartmentsCountResponse::total)
            .subscribeOn(Schedulers.io())
    }

    fun getApartmentMatrix(
        residentialId: String,
        house: String,
        entrances: List<String>,
    ): Single<ArrayList<ApartmentMatrixModel>> {
        val apartmentMatrixSingle = searchService.getApartmentMatrix(residentialId, house, entrances)
        // Example: residentialId "7", house "2", entrances ["1", "3"] give "matrix7|2|[1, 3]".
        val matrixKeyString = "matrix$residentialId|$house|$entrances"
        // A class literal cannot carry the element type, so the raw ArrayList class is cast to the
        // typed one for the cache lookup.
        @Suppress("UNCHECKED_CAST")
        val matrixClass = ArrayList::class.java as Class<ArrayList<ApartmentMatrixModel>>
        return cacheDataSource.get(matrixClass, matrixKeyString, CACHING_TIME)
            .switchIfEmpty(
                apartmentMatrixSingle
                    .doAfterSuccess { cacheDataSource.set(it, matrixKeyString) }
            )
            .subscribeOn(Schedulers.io())
    }

    fun getApartment(apartmentId: String): Single<ApartmentDetailsResponse> {
        val apartmentSingle = searchService.getApartment(apartmentId)
        // Example: apartmentId "15" gives the key "apartment15". getApartmentImage also goes
        // through this method, so both share one cache entry.
        val apartmentKeyString = "apartment$apartmentId"
        return cacheDataSource.get(ApartmentDetailsResponse::class.java, apartmentKeyString, CACHING_TIME)
            .switchIfEmpty(
                apartmentSingle
                    .doAfterSuccess { cacheDataSource.set(it, apartmentKeyString) }
            )
            .subscribeOn(Schedulers.io())
    }

    fun getApartmentImage(apartmentId: String): Single<String> {
        // Returns only the plan field of the details and reuses getApartment's cache and io
        // scheduling.
        return getApartment(apartmentId)
            .map(ApartmentDetailsResponse::plan)
    }


}
