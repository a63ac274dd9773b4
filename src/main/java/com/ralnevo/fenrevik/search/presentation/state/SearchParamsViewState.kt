/*
 * Immutable render state of the search-params screen, where every field has a default.
 */
package com.ralnevo.fenrevik.search.presentation.state

import com.ralnevo.fenrevik.search.presentation.view.ParamsCheckboxItem

/**
 * An instance with no arguments shows empty texts and hints, no progress and no error, and the
 * apply button is disabled. Square and price bounds are kept as strings, each with its own hint
 * string. The error field pairs a message with a list of RefreshFeature values, and null means no
 * error.
 */
class SearchParamsViewState(
        val complexText: String = "",
        val houseText: String = "",
        val isHouseSelectorAvailable: Boolean = true,
        val rooms: List<ParamsCheckboxItem> = emptyList(),
        val years: List<ParamsCheckboxItem> = emptyList(),
        val minSquareHint: String = "",
        val maxSquareHint: String = "",
        val minSquare: String = "",
        val maxSquare: String = "",
        val minPriceHint: String = "",
        val maxPriceHint: String = "",
        val minPrice: String = "",
        val maxPrice: String = "",
        val applyText: String = "",
        val isFullProgressVisible: Boolean = false,
        val error: Pair<String, List<RefreshFeature>>? = null,
        val isApplyEnabled: Boolean = false,
        val isApplyProgressVisible: Boolean = false
)
