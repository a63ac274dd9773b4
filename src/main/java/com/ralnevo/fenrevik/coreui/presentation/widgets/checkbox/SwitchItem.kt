/*
 * Switch row model keyed by id; isChecked is mutable so the bound view can store user toggles in
 * it.
 */
package com.ralnevo.fenrevik.coreui.presentation.widgets.checkbox

import com.ralnevo.fenrevik.coreui.R
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType

data class SwitchItem(
    val id: String,
    val name: String,
    var isChecked: Boolean = false
) : ViewType(R.layout.switch_item_view, id)
