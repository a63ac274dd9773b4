/*
 * Drives favourites as a wish, effect and state loop: load and toggle push wishes into a subject,
 * and observe turns each wish into effects. Each effect goes to the news publisher before the
 * accumulator folds it into state. Wishes sent while observe has no subscriber are lost.
 */
package com.ralnevo.fenrevik.search.presentation.feature.search

import com.ralnevo.fenrevik.basedeals.favourite.FavouriteRepository
import com.ralnevo.fenrevik.core.exception.ErrorHandler
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class FavouritesFeature @Inject constructor(
    private val repository: FavouriteRepository,
    private val errorHandler: ErrorHandler,
    private val accumulator: FavouritesAccumulator
) {
    private val wishSubject = PublishSubject.create<FavouritesWish>()

    fun observe(newsPublisher: FavouritesNewsPublisher): Observable<FavouritesState> {
        // Each observe call starts its own state, which is updated after every scan step so toggle
        // reads the latest folded ids.
        var state = FavouritesState()
        return wishSubject
            .concatMap { wish ->
                when (wish) {
                    is FavouritesWish.LoadFavourites -> loadFavourites()
                    is FavouritesWish.ToggleFavourite -> toggle(state, wish.id)
                }
            }
            .doOnNext { newsPublisher.invoke(it) }
            .scan(state, accumulator)
            .doOnNext { state = it }
    }

    private fun loadFavourites(): Observable<FavouritesEffect> {
        return repository.getAllIds()
            .subscribeOn(Schedulers.io())
            .toObservable()
            .map { FavouritesEffect.FinishedSuccess(it) as FavouritesEffect }
            .onErrorReturn { FavouritesEffect.FinishedError(errorHandler.handle(it)) }
            .startWith(FavouritesEffect.StartedLoading)
    }

    /**
     * Added or Removed is emitted before the repository write runs, so state and news change at
     * once; a successful write adds no effect and a failed write reverts the change.
     */
    private fun toggle(state: FavouritesState, id: String): Observable<FavouritesEffect> {
        // Example: with ids [a], toggling b emits Added(b) and writes true; if the write fails,
        // Removed(b) follows and the publisher reports both.
        return if (!state.ids.contains(id)) repository.setFavouriteState(id, true)
            .andThen(Observable.empty<FavouritesEffect>())
            .onErrorReturn { FavouritesEffect.Removed(id) }
            .startWith(FavouritesEffect.Added(id))
        else repository.setFavouriteState(id, false)
            .andThen(Observable.empty<FavouritesEffect>())
            .onErrorReturn { FavouritesEffect.Added(id) }
            .startWith(FavouritesEffect.Removed(id))
    }

    fun load() {
        wishSubject.onNext(FavouritesWish.LoadFavourites)
    }

    fun toggle(id: String) {
        wishSubject.onNext(FavouritesWish.ToggleFavourite(id))
    }
}
