/*
 * Turns user wishes into a stream of search-list states. Each wish goes through a subject and is
 * mapped by the page actor to effects, based on the latest state. The accumulator then folds those
 * effects with scan, and the newest state is remembered so the next wish can read it.
 */
package com.ralnevo.fenrevik.search.presentation.feature.search

import com.ralnevo.fenrevik.search.presentation.model.UserSearchParams
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class ApartmentSearchListFeature @Inject constructor(
        private val apartmentSearchListPageActor: ApartmentSearchListPageActor,
        private val accumulator: ApartmentSearchListAccumulator,
) {
    /**
     * PublishSubject replays nothing, so wishes sent before observe is subscribed are lost.
     */
    private val wishSubject: PublishSubject<ApartmentSearchListWish> = PublishSubject.create()

    fun observe(state: ApartmentSearchListState): Observable<ApartmentSearchListState> {
        // Updated in doOnNext, so each wish is processed against the latest state emitted by scan.
        var lastState = state
        // A ChangeParams wish with other params cancels earlier loads, so no page for old params is
        // reduced.
        return wishSubject
                .flatMap { wish ->
                    val params = (wish as? ApartmentSearchListWish.ChangeParams)?.userSearchParams ?: lastState.params
                    processWish(lastState, wish)
                            .takeUntil(wishSubject.filter {
                                it is ApartmentSearchListWish.ChangeParams && it.userSearchParams != params
                            })
                }
                .scan(state, accumulator)
                .doOnNext { newState -> lastState = newState }
    }

    private fun processWish(
            state: ApartmentSearchListState,
            wish: ApartmentSearchListWish,
    ): Observable<ApartmentSearchListEffect> {
        return when (wish) {
            is ApartmentSearchListWish.ChangeParams -> apartmentSearchListPageActor.loadFirst(state, wish.userSearchParams)
            is ApartmentSearchListWish.LoadMore -> apartmentSearchListPageActor.loadMore(state)
        }
    }

    fun changeParams(userSearchParams: UserSearchParams) {
        wishSubject.onNext(ApartmentSearchListWish.ChangeParams(userSearchParams))
    }

    fun loadMore() {
        wishSubject.onNext(ApartmentSearchListWish.LoadMore)
    }

}
