/*
 * Loads the apartment matrix for a complex, house and entrances: load pushes a wish, and observe
 * maps it to loading effects and folds them with MatrixAccumulator, starting from an empty
 * MatrixState.
 */
package com.ralnevo.fenrevik.search.presentation.feature.search

import com.ralnevo.fenrevik.basedeals.search.SearchRepository
import com.ralnevo.fenrevik.core.exception.ErrorHandler
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class MatrixFeature @Inject constructor(
    private val accumulator: MatrixAccumulator,
    private val repository: SearchRepository,
    private val errorHandler: ErrorHandler
) {
    private val wishSubject = PublishSubject.create<MatrixWish>()

    fun observe(): Observable<MatrixState> {
        return wishSubject
            .switchMap { wish ->
                when (wish) {
                    is MatrixWish.LoadMatrix -> loadMatrix(wish.complexId, wish.house, wish.entrances)
                }
            }
            .scan(MatrixState(), accumulator)
    }

    private fun loadMatrix(complexId: String, house: String, entrances: List<String>): Observable<MatrixEffect> {
        return repository
            .getApartmentMatrix(complexId, house, entrances)
            .subscribeOn(Schedulers.io())
            .map { MatrixEffect.FinishedSuccess(it) as MatrixEffect }
            .toObservable()
            .onErrorReturn { MatrixEffect.FinishedError(errorHandler.handle(it)) }
            .startWith(MatrixEffect.StartedLoading)
    }

    fun load(id: String, house: String, entrances: List<String>) {
        wishSubject.onNext(MatrixWish.LoadMatrix(id, house, entrances))
    }
}
