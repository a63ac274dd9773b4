/*
 * Loads search parameters for a set of selected complexes and exposes the loading progress as a
 * stream of LoadParamsState. load pushes a wish into a shared subject. observe turns each wish
 * into a repository request and folds the resulting effects into state with the accumulator. A
 * subscriber must be attached through observe before load is called, or the wish is lost.
 */
package com.ralnevo.fenrevik.search.presentation.feature.searchparams

import com.ralnevo.fenrevik.basedeals.search.SearchRepository
import com.ralnevo.fenrevik.basedeals.search.response.MultipleSearchParamsComplex
import com.ralnevo.fenrevik.core.exception.ErrorHandler
import com.ralnevo.fenrevik.search.presentation.model.SelectedComplex
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class LoadParamsFeature @Inject constructor(
    private val repository: SearchRepository,
    private val accumulator: LoadParamsAccumulator,
    private val errorHandler: ErrorHandler
) {

    /**
     * A PublishSubject holds no value, so wishes sent while nothing observes are dropped rather
     * than replayed.
     */
    private val wishSubject = PublishSubject.create<LoadParamsWish>()

    /**
     * switchMap drops earlier loads when a new one starts, so only the latest request's results
     * are folded.
     */
    fun observe(): Observable<LoadParamsState> = wishSubject
            .switchMap { loadParams(it.complexes) }
            .scan(LoadParamsState(), accumulator)

    /**
     * Every request emits StartedLoading first, then exactly one FinishedSuccess or FinishedError.
     */
    private fun loadParams(complexes: List<SelectedComplex>): Observable<LoadParamsEffect> {
        val mappedComplexes = complexes.map {
            MultipleSearchParamsComplex(
                    it.id,
                    it.houses
            )
        }
        // onErrorReturn turns a failure into an effect, so one failed request does not end the
        // switchMap stream or the state fold.
        return repository.getSearchParams(mappedComplexes)
                .subscribeOn(Schedulers.io())
                .toObservable()
                .map<LoadParamsEffect> { LoadParamsEffect.FinishedSuccess(it) }
                .onErrorReturn { LoadParamsEffect.FinishedError(errorHandler.handle(it)) }
                .startWith(LoadParamsEffect.StartedLoading)
    }

    /**
     * Callable from any thread; the request itself runs on the io scheduler.
     */
    fun load(complexes: List<SelectedComplex>) {
        wishSubject.onNext(LoadParamsWish(complexes))
    }


}
