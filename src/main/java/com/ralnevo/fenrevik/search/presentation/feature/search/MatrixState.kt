/*
 * Matrix screen state, where the default null models value stays distinct from an empty list.
 */
package com.ralnevo.fenrevik.search.presentation.feature.search

import com.ralnevo.fenrevik.basedeals.search.dto.ApartmentMatrixModel
import com.ralnevo.fenrevik.core.exception.ErrorModel

data class MatrixState(
    val models: List<ApartmentMatrixModel>? = null,
    val isLoading: Boolean = false,
    val error: ErrorModel? = null
)
