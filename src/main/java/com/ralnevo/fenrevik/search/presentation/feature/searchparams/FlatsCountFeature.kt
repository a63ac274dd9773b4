/*
 * Turns a stream of search-parameter changes into a stream of flats-count states. paramsChanged
 * pushes parameters into a subject, and observe debounces them, runs one repository request per
 * settled value and folds the effects with the accumulator. The subject must be observed before
 * paramsChanged is called, because a PublishSubject drops values that arrive with no subscriber.
 */
package com.ralnevo.fenrevik.search.presentation.feature.searchparams

import com.ralnevo.fenrevik.basedeals.search.SearchRepository
import com.ralnevo.fenrevik.basedeals.search.response.MultipleSearchParamsComplex
import com.ralnevo.fenrevik.core.exception.ErrorHandler
import com.ralnevo.fenrevik.search.presentation.model.UserSearchParams
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * This is the quiet period in milliseconds: changes at 0 and 300 ms lead to a single request at
 * 800 ms.
 */
private const val REQUEST_DELAY = 500L

class FlatsCountFeature @Inject constructor(
        private val repository: SearchRepository,
        private val flatsCountAccumulator: FlatsCountAccumulator,
        private val errorHandler: ErrorHandler
) {
    /**
     * switchMap disposes the running request when newer params arrive, so a stale count never
     * overwrites a newer one. scan emits the given seed state first.
     */
    fun observe(state: FlatsCountState): Observable<FlatsCountState> {
        return paramsSubject
                .debounce(REQUEST_DELAY, TimeUnit.MILLISECONDS)
                .switchMap { load(it) }
                .scan(state, flatsCountAccumulator)
    }

    private val paramsSubject: PublishSubject<UserSearchParams> = PublishSubject.create()

    private fun load(params: UserSearchParams): Observable<FlatsCountEffect> {
        return repository.getApartmentsCount(
                params.complexes.map { MultipleSearchParamsComplex(it.id, it.houses) },
                params.rooms,
                params.years,
                params.minPrice,
                params.maxPrice,
                params.minSquare,
                params.maxSquare
        )
            .subscribeOn(Schedulers.io())
            .toObservable()
            .map<FlatsCountEffect> { FlatsCountEffect.FinishedSuccess(it) }
            .onErrorReturn { FlatsCountEffect.FinishedError(errorHandler.handle(it)) }
            .startWith(FlatsCountEffect.StartedLoading)
    }

    fun paramsChanged(params: UserSearchParams) {
        paramsSubject.onNext(params)
    }
}
