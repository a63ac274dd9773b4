/*
 * Folds house-selection effects into MatrixHousesState: loading results replace the state, while
 * complex, house and entrance effects edit a copy of it.
 */
package com.ralnevo.fenrevik.search.presentation.feature.search

import com.ralnevo.fenrevik.search.utils.toggle
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class MatrixHousesAccumulator @Inject constructor() : BiFunction<MatrixHousesState, MatrixHousesEffect, MatrixHousesState> {

    override fun apply(state: MatrixHousesState, effect: MatrixHousesEffect): MatrixHousesState {
        return when {
            // Starting a load discards everything but the complex id, including selected entrances.
            effect == MatrixHousesEffect.StartedLoading -> MatrixHousesState(complexId = state.complexId, isLoading = true)
            // Success takes its complex id from the effect, not the old state, and leaves
            // entrances, loading and error at their defaults.
            effect is MatrixHousesEffect.FinishedWithSuccess -> MatrixHousesState(
                complexId = effect.complexId,
                house = effect.house,
                houses = effect.houses
            )
            // Failure keeps only the complex id; house, houses and entrances go back to defaults.
            effect is MatrixHousesEffect.FinishedWithError -> MatrixHousesState(complexId = state.complexId, error = effect.errorModel)
            effect is MatrixHousesEffect.ComplexChanged -> state.copy(complexId = effect.complexId)
            effect is MatrixHousesEffect.ToggleHouse -> toggleHouse(effect.house, state)
            effect is MatrixHousesEffect.ToggleEntrance -> state.copy(
                entrances = state.entrances.toggle(
                    effect.entrance
                )
            )
            else -> throw NoWhenBranchMatchedException()
        }
    }

    private fun toggleHouse(house: String, state: MatrixHousesState): MatrixHousesState {
        // Example: with house 2 selected, toggling 2 clears the house and toggling 3 selects 3;
        // either way entrances are emptied.
        return if (house == state.house)
            state.copy(
                house = null,
                entrances = emptyList()
            )
        else
            state.copy(
                house = house,
                entrances = emptyList()
            )
    }
}
