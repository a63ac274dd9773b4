/*
 * Model for a sum row pairing a title with its content on the sum-field layout, plus a click
 * callback.
 */
package com.fenrevik.additional_services.presentation.view

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.fenrevik.additional_services.R

data class SumFieldItem(
    val id: String,
    val title: String,
    val content: String,
) : ViewType(
    layoutId = R.layout.sum_field_item_view,
    id = id
) {

    lateinit var clickAction: () -> Unit
}
