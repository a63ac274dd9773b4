/*
 * Row model for one single-choice option, bound to the radio field layout.
 */
package com.fenrevik.additional_services.presentation.view

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.fenrevik.additional_services.R

data class FieldRadioItem(
    val id: String,
    val text: String,
    val price: String,
    val isChecked: Boolean
) : ViewType(R.layout.radio_field_item_view) {
    /**
     * Must be assigned before the row is clicked, or reading it throws.
     */
    lateinit var clickAction: (id: String) -> Unit
}
