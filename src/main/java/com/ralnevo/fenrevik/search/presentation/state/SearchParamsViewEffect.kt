/*
 * One-off effects the search-params screen emits: open the complex or house selector with the
 * current complexes, or close and return the chosen search parameters.
 */
package com.ralnevo.fenrevik.search.presentation.state

import com.ralnevo.fenrevik.search.presentation.model.SelectedComplex
import com.ralnevo.fenrevik.search.presentation.model.UserSearchParams

sealed class SearchParamsViewEffect {
    class OpenComplexSelector(val complexes: List<SelectedComplex>) : SearchParamsViewEffect()
    class OpenHouseSelector(val complexes: List<SelectedComplex>) : SearchParamsViewEffect()
    class CloseWithResult(val userSearchParams: UserSearchParams) : SearchParamsViewEffect()
}
