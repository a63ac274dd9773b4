/*
 * Holds the count for the current parameters, which is zero before the first result.
 */
package com.ralnevo.fenrevik.search.presentation.feature.searchparams

import com.ralnevo.fenrevik.core.exception.ErrorModel

data class FlatsCountState(
    val count: Int = 0,
    val isLoading: Boolean = false,
    val error: ErrorModel? = null
)
