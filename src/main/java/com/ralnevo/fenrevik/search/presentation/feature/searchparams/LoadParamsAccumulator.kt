/*
 * Reducer for search-parameter loading effects. Unlike the other accumulators, it drops the
 * earlier response as soon as a new load starts.
 */
package com.ralnevo.fenrevik.search.presentation.feature.searchparams

import io.reactivex.functions.BiFunction
import javax.inject.Inject

class LoadParamsAccumulator @Inject constructor() : BiFunction<LoadParamsState, LoadParamsEffect, LoadParamsState> {
    override fun apply(state: LoadParamsState, effect: LoadParamsEffect): LoadParamsState {
        return when (effect) {
            LoadParamsEffect.StartedLoading -> {
                state.copy(response = null, isLoading = true, error = null)
            }
            is LoadParamsEffect.FinishedError -> {
                // An error after StartedLoading leaves response null, because starting the load
                // already cleared it.
                state.copy(isLoading = false, error = effect.errorModel)
            }
            is LoadParamsEffect.FinishedSuccess -> {
                state.copy(isLoading = false, error = null, response = effect.response)
            }
        }
    }
}
