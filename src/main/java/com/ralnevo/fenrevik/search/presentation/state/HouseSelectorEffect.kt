/*
 * Sole effect of the house selector: close it and hand back the selection as SelectedComplex
 * values.
 */
package com.ralnevo.fenrevik.search.presentation.state

import com.ralnevo.fenrevik.search.presentation.model.SelectedComplex

sealed class HouseSelectorEffect {
    class CloseWithResult(val complexes: List<SelectedComplex>) : HouseSelectorEffect()
}
