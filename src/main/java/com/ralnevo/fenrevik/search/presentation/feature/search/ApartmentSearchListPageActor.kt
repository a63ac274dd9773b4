/*
 * Maps wishes to effect streams and calls the search repository on the io scheduler. A first load
 * emits ParamsChanged, then StartedLoading, then the page-1 result. A further load emits
 * StartedLoading, then the result for the current page. Failures become an error effect instead of
 * ending the stream.
 */
package com.ralnevo.fenrevik.search.presentation.feature.search

import com.ralnevo.fenrevik.basedeals.search.SearchRepository
import com.ralnevo.fenrevik.basedeals.search.response.MultipleSearchParamsComplex
import com.ralnevo.fenrevik.core.exception.ErrorHandler
import com.ralnevo.fenrevik.search.presentation.model.UserSearchParams
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class ApartmentSearchListPageActor @Inject constructor(
        private val repository: SearchRepository,
        private val errorHandler: ErrorHandler,
) {
    fun loadFirst(
            state: ApartmentSearchListState,
            userSearchParams: UserSearchParams,
    ): Observable<ApartmentSearchListEffect> {
        // Skips the request when the same params are already loaded or loading, so repeating
        // changeParams with equal params does nothing.
        return if (state.params == userSearchParams && (state.models.isNotEmpty() || state.isLoading)) {
            Observable.empty()
        } else {
            load(userSearchParams, 1)
                    .onErrorReturn { ApartmentSearchListEffect.FinishedWithError(errorHandler.handle(it)) }
                    .startWith(ApartmentSearchListEffect.StartedLoading)
                    .startWith(ApartmentSearchListEffect.ParamsChanged(userSearchParams))
        }
    }

    fun loadMore(
            state: ApartmentSearchListState,
    ): Observable<ApartmentSearchListEffect> {
        // Ignored while a load is running or after the last page, which prevents a second request
        // for the same page.
        return if (state.isLoading || !state.hasMorePage) {
            Observable.empty()
        } else {
            load(state.params, state.currentPage)
                    .onErrorReturn { ApartmentSearchListEffect.FinishedWithError(errorHandler.handle(it)) }
                    .startWith(ApartmentSearchListEffect.StartedLoading)
        }
    }


    private fun load(
            userSearchParams: UserSearchParams,
            page: Int,
    ): Observable<ApartmentSearchListEffect> {
        return repository.getApartmentSearchList(
                userSearchParams.complexes.map { MultipleSearchParamsComplex(it.id, it.houses) },
                userSearchParams.rooms,
                userSearchParams.years,
                userSearchParams.minPrice,
                userSearchParams.maxPrice,
                userSearchParams.minSquare,
                userSearchParams.maxSquare,
                page
        ).subscribeOn(Schedulers.io())
                .map {
                    // A full page means more may follow: with limit 20, 20 items sets hasMorePage
                    // and 12 clears it. The cast lets map produce the effect supertype.
                    ApartmentSearchListEffect.FinishedWithSuccess(page, it.items, it.items.size == it.limit) as ApartmentSearchListEffect
                }.toObservable()
    }

}
