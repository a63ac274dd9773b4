/*
 * User actions on the complex selector: repeat after an error, reset, apply, and a tap on one
 * complex by its id.
 */
package com.ralnevo.fenrevik.search.presentation.state

sealed class ComplexSelectorViewEvent {
    object RepeatClicked : ComplexSelectorViewEvent()
    object ResetClicked : ComplexSelectorViewEvent()
    object ApplyClicked : ComplexSelectorViewEvent()
    class ComplexClicked(val id: String) : ComplexSelectorViewEvent()
}
