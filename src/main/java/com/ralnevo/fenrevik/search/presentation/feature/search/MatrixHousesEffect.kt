/*
 * Effects that MatrixHousesFeature emits and folds through its accumulator; a load emits
 * StartedLoading, then FinishedWithSuccess or FinishedWithError, and a named complex switch emits
 * ComplexChanged before these.
 */
package com.ralnevo.fenrevik.search.presentation.feature.search

import com.ralnevo.fenrevik.basedeals.search.dto.House
import com.ralnevo.fenrevik.core.exception.ErrorModel

sealed class MatrixHousesEffect {
    class ComplexChanged(val complexId: String): MatrixHousesEffect()
    class ToggleEntrance(val entrance: String): MatrixHousesEffect()
    class ToggleHouse(val house: String): MatrixHousesEffect()
    class FinishedWithError(val errorModel: ErrorModel): MatrixHousesEffect()
    /**
     * house is the houseNumber of the first loaded entrance, and houses holds every entrance.
     */
    class FinishedWithSuccess(
        val complexId: String,
        val house: String?,
        val houses: List<House>
    ): MatrixHousesEffect()

    object StartedLoading : MatrixHousesEffect()
}
