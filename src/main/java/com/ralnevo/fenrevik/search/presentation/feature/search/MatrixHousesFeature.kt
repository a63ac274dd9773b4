/*
 * Turns calls to changeComplex, toggleHouse and toggleEntrance into a stream of MatrixHousesState.
 * Each call pushes a wish into one subject. observe maps the wishes one at a time to effect
 * streams, folds them through the accumulator starting from the given state, and keeps the latest
 * state for the next wish. Toggles become single effects, while a complex change may load houses
 * from the search repository, first taking the first residential complex when no id is given.
 * Wishes sent before observe's stream is subscribed are dropped, because a PublishSubject keeps
 * nothing.
 */
package com.ralnevo.fenrevik.search.presentation.feature.search

import com.ralnevo.fenrevik.basedeals.residential.ResidentialRepository
import com.ralnevo.fenrevik.basedeals.search.SearchRepository
import com.ralnevo.fenrevik.core.exception.ErrorHandler
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class MatrixHousesFeature @Inject constructor(
    private val accumulator: MatrixHousesAccumulator,
    private val repository: SearchRepository,
    private val residentialRepository: ResidentialRepository,
    private val errorHandler: ErrorHandler
) {
    private val wishSubject = PublishSubject.create<MatrixHousesWish>()

    fun observe(initState: MatrixHousesState): Observable<MatrixHousesState> {
        // concatMap reads this only after the previous wish's effects complete, so checks see the
        // latest state. scan starts from initState, so its complex id is shown before any wish.
        var state = initState
        return wishSubject.concatMap { wish -> processWish(wish, state) }
            .scan(initState, accumulator)
            .doOnNext {
                state = it
            }
    }

    /**
     * A null id asks for the default complex, which loadDefault resolves.
     */
    fun changeComplex(complexId: String?) = wishSubject.onNext(MatrixHousesWish.ChangeComplex(complexId))
    fun toggleHouse(house: String) = wishSubject.onNext(MatrixHousesWish.ToggleHouse(house))
    fun toggleEntrance(entrance: String) = wishSubject.onNext(MatrixHousesWish.ToggleEntrance(entrance))

    /**
     * Only ChangeComplex can reach a repository; each toggle maps at once to one matching effect.
     */
    private fun processWish(wish: MatrixHousesWish, state: MatrixHousesState): Observable<MatrixHousesEffect> {
        return when (wish) {
            is MatrixHousesWish.ChangeComplex -> loadHouses(
                newComplexId = wish.complexId,
                // A complex counts as loaded only once its houses are in.
                currentComplexId = state.complexId.takeIf { state.houses.isNotEmpty() }
            )
            is MatrixHousesWish.ToggleHouse -> Observable.just(MatrixHousesEffect.ToggleHouse(wish.house))
            is MatrixHousesWish.ToggleEntrance -> Observable.just(MatrixHousesEffect.ToggleEntrance(wish.entrance))

        }
    }

    /**
     * With houses loaded for complex "A", changeComplex("A") emits nothing. changeComplex("B")
     * emits ComplexChanged, StartedLoading, then one result. changeComplex(null) always reloads
     * the default complex and emits no ComplexChanged.
     */
    private fun loadHouses(newComplexId: String?, currentComplexId: String?): Observable<MatrixHousesEffect> {
        return when {
            // Already loaded
            newComplexId != null && newComplexId == currentComplexId -> Observable.empty<MatrixHousesEffect>()
            // Load default complex, because complexId is null
            newComplexId == null -> loadDefault()

            else -> loadHouses(newComplexId)
            .startWith(MatrixHousesEffect.ComplexChanged(newComplexId))

        }
    }
    /**
     * Takes the id of the first complex that getAll returns. An empty list makes first() throw,
     * and onErrorReturn turns that into FinishedWithError, as it does for a failed getAll.
     * StartedLoading comes only after getAll succeeds. subscribeOn moves the getAll call onto the
     * io scheduler.
     */
    private fun loadDefault(): Observable<MatrixHousesEffect> {
        return residentialRepository.getAll()
            .map {it.first().id}
            .subscribeOn(Schedulers.io())
            .flatMapObservable { loadHouses(it) }
            .onErrorReturn { MatrixHousesEffect.FinishedWithError(errorHandler.handle(it)) }
    }
    /**
     * The cast widens the mapped type so that onErrorReturn can return an error effect. An empty
     * entrances list makes first() throw inside map, which ends as FinishedWithError.
     */
    private fun loadHouses(complexId: String): Observable<MatrixHousesEffect> {
        return repository.getSearchParams(complexId).map {
            MatrixHousesEffect.FinishedWithSuccess(
                complexId = complexId,
                house = it.entrances.first().houseNumber,
                houses = it.entrances
            ) as MatrixHousesEffect
        }
            .toObservable()
            .onErrorReturn { MatrixHousesEffect.FinishedWithError(errorHandler.handle(it)) }
            .startWith(MatrixHousesEffect.StartedLoading)
    }
}
