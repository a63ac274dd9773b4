/*
 * Row model for an on/off option. isChecked is var so the view can store the user's toggle.
 */
package com.fenrevik.additional_services.presentation.view

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.fenrevik.additional_services.R

data class FieldSwitchItem(
    val id: String,
    val text: String,
    val price: String,
    var isChecked: Boolean
) : ViewType(R.layout.switch_field_item_view) {
    lateinit var switchAction: (id: String, isChecked: Boolean) -> Unit
}
