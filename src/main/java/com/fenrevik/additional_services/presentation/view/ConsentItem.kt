/*
 * Consent row model with text, checked state and change callback.
 */
package com.fenrevik.additional_services.presentation.view

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.fenrevik.additional_services.R

data class ConsentItem(
    val id: String,
    val text: CharSequence,
    val isChecked: Boolean
) : ViewType(
    layoutId = R.layout.consent_item_view,
    id = id
) {
    /**
     * Must be set before any toggle, else access throws; equality ignores it.
     */
    lateinit var changedAction: (String, Boolean) -> Unit
}
