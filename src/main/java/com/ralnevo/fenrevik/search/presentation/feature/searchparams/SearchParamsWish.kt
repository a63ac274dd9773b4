/*
 * One variant for each user edit, each handled by UserSearchParamsAccumulator. The value variants
 * hold strings that the accumulator stores or toggles without parsing.
 */
package com.ralnevo.fenrevik.search.presentation.feature.searchparams

import com.ralnevo.fenrevik.search.presentation.model.SelectedComplex

sealed class SearchParamsWish {
    class ToggleRoomCount(val value: String) : SearchParamsWish()
    class ToggleYear(val value: String) : SearchParamsWish()
    class ChangeMinPrice(val value: String) : SearchParamsWish()
    class ChangeMaxPrice(val value: String) : SearchParamsWish()
    class ChangeMinSquare(val value: String) : SearchParamsWish()
    class ChangeMaxSquare(val value: String) : SearchParamsWish()
    /**
     * Only ids: the accumulator keeps houses for ids already selected.
     */
    class ChangeSelectedComplexesByIds(val selectedComplexes: List<String>) : SearchParamsWish()
    class ChangeSelectedComplexes(val selectedComplexes: List<SelectedComplex>) : SearchParamsWish()
    /**
     * Carries no data, so a single object serves every reset.
     */
    object Refresh : SearchParamsWish()
}
