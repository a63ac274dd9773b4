/*
 * User actions on the house selector: repeat, reset, apply, a tap on the all option, and a tap on
 * a single house.
 */
package com.ralnevo.fenrevik.search.presentation.state

sealed class HouseSelectorViewEvent {
    object RepeatClicked : HouseSelectorViewEvent()
    object ResetClicked : HouseSelectorViewEvent()
    object ApplyClicked : HouseSelectorViewEvent()
    object AllClicked : HouseSelectorViewEvent()
    /**
     * A house is addressed by its complex id together with its own id.
     */
    class HouseClicked(val complexId: String, val id: String) : HouseSelectorViewEvent()
}
