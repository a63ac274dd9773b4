/*
 * Folds comparison effects into the next ComparisonState and serves as the scan step in
 * ComparisonFeature.
 */
package com.ralnevo.fenrevik.search.presentation.feature.search

import io.reactivex.functions.BiFunction
import javax.inject.Inject

class ComparisonAccumulator @Inject constructor() : BiFunction<ComparisonState, ComparisonEffect, ComparisonState> {

    override fun apply(state: ComparisonState, effect: ComparisonEffect): ComparisonState = when (effect) {
        ComparisonEffect.StartedLoading -> state.copy(isLoading = true, error = null)
        is ComparisonEffect.FinishedSuccess -> ComparisonState(ids = effect.ids, isLoading = false, error = null)
        is ComparisonEffect.FinishedError -> ComparisonState(error = effect.errorModel)
        is ComparisonEffect.Added -> state.copy(ids = state.ids + effect.id, isLoading = state.isLoading, error = state.error)
        is ComparisonEffect.Removed -> state.copy(ids = state.ids - effect.id, isLoading = state.isLoading, error = state.error)
    }
}
