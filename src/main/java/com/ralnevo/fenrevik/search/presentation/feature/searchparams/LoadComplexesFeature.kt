/*
 * Loads residential complexes on demand. Each load call emits a wish, and observe turns every wish
 * into a repository request whose effects are folded into state, starting from an empty default.
 */
package com.ralnevo.fenrevik.search.presentation.feature.searchparams

import com.ralnevo.fenrevik.basedeals.residential.ResidentialRepository
import com.ralnevo.fenrevik.core.exception.ErrorHandler
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class LoadComplexesFeature @Inject constructor(
        private val repository: ResidentialRepository,
        private val accumulator: LoadComplexesAccumulator,
        private val errorHandler: ErrorHandler
) {

    fun observe(): Observable<LoadComplexesState> {
        // flatMap lets repeated load calls run at once, so their effects can interleave and the
        // last success to arrive sets the list.
        return wishSubject.flatMap {
            loadComplexes()
        }.scan(LoadComplexesState(), accumulator)
    }

    private val wishSubject: PublishSubject<LoadComplexesWish> = PublishSubject.create<LoadComplexesWish>()

    private fun loadComplexes(): Observable<LoadComplexesEffect> = repository.getAll().subscribeOn(Schedulers.io())
            .toObservable()
            .map<LoadComplexesEffect> {
                LoadComplexesEffect.FinishedSuccess(it)
    }
            .onErrorReturn { LoadComplexesEffect.FinishedError(errorHandler.handle(it)) }
            .startWith(LoadComplexesEffect.StartedLoading)

    fun load() {
        wishSubject.onNext(LoadComplexesWish)
    }


}
