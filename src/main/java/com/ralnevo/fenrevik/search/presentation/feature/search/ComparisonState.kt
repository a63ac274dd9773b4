/*
 * Comparison ids with a loading flag and the last error; the defaults describe an empty, idle
 * state.
 */
package com.ralnevo.fenrevik.search.presentation.feature.search

import com.ralnevo.fenrevik.core.exception.ErrorModel

data class ComparisonState(
    val ids: List<String> = emptyList(),
    val isLoading: Boolean = false,
    val error: ErrorModel? = null
)
