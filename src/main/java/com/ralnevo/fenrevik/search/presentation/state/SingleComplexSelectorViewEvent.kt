/*
 * User actions the single-complex selector handles: tapping a complex by id, pressing apply, or
 * retrying after an error.
 */
package com.ralnevo.fenrevik.search.presentation.state

sealed class SingleComplexSelectorViewEvent {
    class ComplexClicked(val id: String) : SingleComplexSelectorViewEvent()
    object ApplyClicked : SingleComplexSelectorViewEvent()
    object RepeatClicked : SingleComplexSelectorViewEvent()
}
