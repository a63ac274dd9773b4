/*
 * Model for one selectable row, tied to the select-field layout by its id and label.
 */
package com.fenrevik.additional_services.presentation.view

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.fenrevik.additional_services.R

data class SelectFieldItem(
    val id: String,
    val text: String,
) : ViewType(
    layoutId = R.layout.select_field_item_view,
    id = id
) {

    /**
     * Must be assigned before the card is tapped; being outside the constructor, it is not part of
     * equals, hashCode or copy.
     */
    lateinit var clickAction: () -> Unit
}
