/*
 * Reduces each list effect into the next immutable search-list state, for use as the scan function
 * of an RxJava stream. A successful page is appended only when it is the page the state expects,
 * and the expected page then advances by one.
 */
package com.ralnevo.fenrevik.search.presentation.feature.search

import io.reactivex.functions.BiFunction
import javax.inject.Inject

class ApartmentSearchListAccumulator @Inject constructor(
): BiFunction<ApartmentSearchListState, ApartmentSearchListEffect, ApartmentSearchListState>{
    override fun apply(state: ApartmentSearchListState, effect: ApartmentSearchListEffect): ApartmentSearchListState {
        return when(effect){
            // Clearing the error here hides an earlier failure while a retry is in flight.
            ApartmentSearchListEffect.StartedLoading -> state.copy(isLoading = true, error = null)
            is ApartmentSearchListEffect.FinishedWithSuccess -> processSuccess(state, effect)
            is ApartmentSearchListEffect.FinishedWithError -> state.copy(error = effect.errorModel, isLoading = false)
            is ApartmentSearchListEffect.ParamsChanged -> ApartmentSearchListState(effect.userSearchParams)
        }
    }

    private fun processSuccess(
        state: ApartmentSearchListState,
        effect: ApartmentSearchListEffect.FinishedWithSuccess
    ): ApartmentSearchListState {
        // Results for a page other than the expected one are ignored
        return if (state.currentPage == effect.loadedPage) {
            // Example: currentPage 2 and loadedPage 2 appends the items and then expects page 3.
            state.copy(
                models = state.models + effect.apartments,
                currentPage = state.currentPage + 1,
                isLoading = false,
                hasMorePage = effect.hasMorePage,
                error = null
            )
        } else state
    }
}
