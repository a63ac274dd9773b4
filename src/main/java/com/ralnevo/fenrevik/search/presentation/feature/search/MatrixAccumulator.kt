/*
 * Folds matrix loading effects into MatrixState for the scan in MatrixFeature.
 */
package com.ralnevo.fenrevik.search.presentation.feature.search

import io.reactivex.functions.BiFunction
import javax.inject.Inject

class MatrixAccumulator
    @Inject constructor() :
    BiFunction<MatrixState, MatrixEffect, MatrixState> {

    // Every branch builds a new state and ignores the previous one, so a failure after a success
    // leaves models at their default instead of keeping the earlier list.
    override fun apply(state: MatrixState, effect: MatrixEffect): MatrixState {
        return when(effect) {
            is MatrixEffect.StartedLoading -> MatrixState(isLoading = true, error = null)
            is MatrixEffect.FinishedSuccess -> MatrixState(
                models = effect.models,
                isLoading = false
            )
            is MatrixEffect.FinishedError -> MatrixState(
                isLoading = false,
                error = effect.errorModel
            )
        }
    }
}
