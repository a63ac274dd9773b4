/*
 * Folds each flats-count effect into a new immutable state and serves as the reducer for the count
 * stream's scan, so each effect yields one emitted state.
 */
package com.ralnevo.fenrevik.search.presentation.feature.searchparams

import io.reactivex.functions.BiFunction
import javax.inject.Inject

class FlatsCountAccumulator @Inject constructor() : BiFunction<FlatsCountState, FlatsCountEffect, FlatsCountState> {
    override fun apply(state: FlatsCountState, effect: FlatsCountEffect): FlatsCountState {
        return when (effect) {
            FlatsCountEffect.StartedLoading -> {
                state.copy(isLoading = true, error = null)
            }
            is FlatsCountEffect.FinishedSuccess -> {
                state.copy(count = effect.count, isLoading = false, error = null)
            }
            is FlatsCountEffect.FinishedError -> {
                // On failure the previous count stays in the state alongside the new error.
                state.copy(isLoading = false, error = effect.errorModel)
            }
        }
    }
}
