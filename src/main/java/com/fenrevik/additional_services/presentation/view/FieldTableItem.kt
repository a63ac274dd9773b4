/*
 * Row model for a counter with minus and plus buttons. Unlike the other items, it also passes its
 * id to ViewType.
 */
package com.fenrevik.additional_services.presentation.view

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.fenrevik.additional_services.R

data class FieldTableItem(
    val id: String,
    val text: String,
    val price: String,
    val value: String,
    val isMinusEnabled: Boolean,
    val isValueEnabled: Boolean,
    val description: String? = null,
) : ViewType(R.layout.table_field_item_view, id) {
    /**
     * Receives the id and a step of -1 or +1.
     */
    lateinit var clickAction: (String, Int) -> Unit
}
