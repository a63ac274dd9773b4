/*
 * Reducer for the complexes stream that turns each loading effect into the next state and keeps
 * the earlier complexes list on error.
 */
package com.ralnevo.fenrevik.search.presentation.feature.searchparams

import io.reactivex.functions.BiFunction
import javax.inject.Inject

class LoadComplexesAccumulator @Inject constructor() : BiFunction<LoadComplexesState, LoadComplexesEffect, LoadComplexesState> {
    override fun apply(
            state: LoadComplexesState,
            effect: LoadComplexesEffect
    ): LoadComplexesState {
         return when (effect) {
            is LoadComplexesEffect.FinishedError -> {
                state.copy(isLoading = false, error = effect.errorModel)
            }
            is LoadComplexesEffect.FinishedSuccess -> {
                state.copy(complexes = effect.complexes, isLoading = false, error = null)
            }
            LoadComplexesEffect.StartedLoading -> {
                // Starting a load keeps the previous list in the state while it clears the old
                // error.
                state.copy(isLoading = true, error = null)
            }
        }
    }
}
