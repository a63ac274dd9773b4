/*
 * The complex selector's only effect: close and hand back the chosen complex id.
 */
package com.ralnevo.fenrevik.search.presentation.state

sealed class SingleComplexSelectorEffect {
    class CloseWithResult(val id: String) : SingleComplexSelectorEffect()
}
