/*
 * Sole effect of the complex selector: close it and hand back the chosen complex ids.
 */
package com.ralnevo.fenrevik.search.presentation.state

sealed class ComplexSelectorEffect {
    class CloseWithResult(val ids: List<String>) : ComplexSelectorEffect()
}
