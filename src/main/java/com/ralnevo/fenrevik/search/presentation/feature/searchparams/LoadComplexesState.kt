/*
 * complexes stays null until the first successful load, which tells "not loaded" apart from an
 * empty list.
 */
package com.ralnevo.fenrevik.search.presentation.feature.searchparams

import com.ralnevo.fenrevik.basedeals.residential.response.ResidentialModel
import com.ralnevo.fenrevik.core.exception.ErrorModel

data class LoadComplexesState(
    val complexes: List<ResidentialModel>? = null,
    val isLoading: Boolean = false,
    val error: ErrorModel? = null
)
