/*
 * Models one checkbox row of search parameters with an id, a label, a checked state and a groupId
 * that is null by default.
 */
package com.ralnevo.fenrevik.search.presentation.view

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.ralnevo.fenrevik.search.R

data class ParamsCheckboxItem(
    val id: String,
    val text: String,
    val isChecked: Boolean,
    val groupId: String? = null
) : ViewType(
    R.layout.params_checkbox_item_view,
    id
)
