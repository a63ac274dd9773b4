package com.ralnevo.fenrevik.search.presentation.feature.search

import com.ralnevo.fenrevik.basedeals.search.dto.House
import com.ralnevo.fenrevik.core.exception.ErrorModel

/**
 * Defaults describe no complex and no houses; MatrixHousesFeature.observe seeds its scan with the
 * state it is given.
 */
data class MatrixHousesState(
    val complexId: String? = null,
    val house: String? = null,
    val entrances: List<String> = emptyList(),
    val houses: List<House> = emptyList(),
    val isLoading: Boolean = false,
    val error: ErrorModel? = null
)
