/*
 * Reducer for favourites: it turns the current FavouritesState and one effect into the next state,
 * in the same way as the comparison reducer.
 */
package com.ralnevo.fenrevik.search.presentation.feature.search

import io.reactivex.functions.BiFunction
import javax.inject.Inject

class FavouritesAccumulator @Inject constructor() : BiFunction<FavouritesState, FavouritesEffect, FavouritesState> {

    override fun apply(state: FavouritesState, effect: FavouritesEffect): FavouritesState = when (effect) {
        FavouritesEffect.StartedLoading -> state.copy(isLoading = true, error = null)
        is FavouritesEffect.FinishedSuccess -> FavouritesState(ids = effect.ids, isLoading = false, error = null)
        is FavouritesEffect.FinishedError -> FavouritesState(error = effect.errorModel)
        is FavouritesEffect.Added -> state.copy(ids = state.ids + effect.id, isLoading = state.isLoading, error = state.error)
        is FavouritesEffect.Removed -> state.copy(ids = state.ids - effect.id, isLoading = state.isLoading, error = state.error)
    }
}
