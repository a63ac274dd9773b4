/*
 * Checkbox row model that CheckboxItemView renders.
 */
package com.fenrevik.checklist.presentation.view

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.fenrevik.checklist.R

data class CheckboxItem(
    val id: String,
    val text: String,
    val isChecked: Boolean,
    val isEnabled: Boolean,
) : ViewType(R.layout.checkbox_item_view, id) {

    /**
     * This sits outside equals and copy, and reading it before it is set throws at binding.
     */
    lateinit var checkedChangedAction: (String, Boolean) -> Unit
}
