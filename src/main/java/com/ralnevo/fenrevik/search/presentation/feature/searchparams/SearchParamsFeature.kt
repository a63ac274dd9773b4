/*
 * Turns user edits to search filters into a stream of UserSearchParams. Each public method pushes
 * one SearchParamsWish into a shared subject. observe folds those wishes with the accumulator,
 * starting from the caller's params. Wishes pushed before observe is subscribed are dropped.
 */
package com.ralnevo.fenrevik.search.presentation.feature.searchparams

import com.ralnevo.fenrevik.search.presentation.model.SelectedComplex
import com.ralnevo.fenrevik.search.presentation.model.UserSearchParams
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class SearchParamsFeature @Inject constructor(
    private val accumulator: UserSearchParamsAccumulator
) {

    /**
     * Every observe call subscribes to this same subject, so each wish reaches all active folds.
     */
    private val wishSubject = PublishSubject.create<SearchParamsWish>()

    /**
     * scan emits the given params first, then one result per wish. distinctUntilChanged suppresses
     * a result equal to the previous one, so setting minPrice to its current value emits nothing.
     * Each call starts its own fold from its own seed.
     */
    fun observe(userSearchParams: UserSearchParams): Observable<UserSearchParams> {
        return wishSubject
            .scan(userSearchParams, accumulator)
            .distinctUntilChanged()
    }

    fun toggleRoomCount(value: String) {
        wishSubject.onNext(SearchParamsWish.ToggleRoomCount(value))
    }

    fun toggleYear(value: String) {
        wishSubject.onNext(SearchParamsWish.ToggleYear(value))
    }

    fun changeMinPrice(value: String) {
        wishSubject.onNext(SearchParamsWish.ChangeMinPrice(value))
    }

    fun changeMaxPrice(value: String) {
        wishSubject.onNext(SearchParamsWish.ChangeMaxPrice(value))
    }

    fun changeMinSquare(value: String) {
        wishSubject.onNext(SearchParamsWish.ChangeMinSquare(value))
    }

    fun changeMaxSquare(value: String) {
        wishSubject.onNext(SearchParamsWish.ChangeMaxSquare(value))
    }

    /**
     * Resets to default params; nothing is emitted if the params already equal the defaults.
     */
    fun refresh() {
        wishSubject.onNext(SearchParamsWish.Refresh)
    }

    fun changeSelectedComplexesByIds(selectedComplexes: List<String>) {
        wishSubject.onNext(SearchParamsWish.ChangeSelectedComplexesByIds(selectedComplexes))
    }

    fun changeSelectedComplexes(selectedComplexes: List<SelectedComplex>) {
        wishSubject.onNext(SearchParamsWish.ChangeSelectedComplexes(selectedComplexes))
    }
}
