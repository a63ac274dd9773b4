/*
 * Immutable switch row model with an enabled flag; toggles are reported through a callback, not
 * stored in it.
 */
package com.ralnevo.fenrevik.coreui.presentation.widgets.compound

import com.ralnevo.fenrevik.coreui.R
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType

data class SwitchItem(
    val id: String,
    val name: String,
    val isChecked: Boolean = false,
    val isEnabled: Boolean = true,
) : ViewType(R.layout.new_switch_item_view, id)
