/*
 * Image row model; the remove and retry actions are declared in the body, so they are left out of
 * equals and copy and must be set before binding.
 */
package com.fenrevik.checklist.presentation.view

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.fenrevik.checklist.R

data class ChecklistImageItem(
    val id: String,
    val path: String,
    val isErrorVisible: Boolean,
    val isProgressVisible: Boolean
) : ViewType(R.layout.checklist_image_item_view, id) {

    lateinit var removeClickAction: () -> Unit
    lateinit var retryClickAction: () -> Unit
}
