/*
 * Model for a chosen-value row that pairs a title with its content on the selected-field layout.
 */
package com.fenrevik.additional_services.presentation.view

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.fenrevik.additional_services.R

data class SelectedFieldItem(
    val id: String,
    val title: String,
    val content: String,
) : ViewType(
    layoutId = R.layout.selected_field_item_view,
    id = id
) {

    /**
     * Set before any tap; not included in the data class's equality or copy.
     */
    lateinit var clickAction: () -> Unit
}
