/*
 * Data for one checklist object card: a name plus optional address and finishing text.
 */
package com.fenrevik.checklist.presentation.view

import com.ralnevo.fenrevik.coreui.presentation.base.ViewType
import com.fenrevik.checklist.R

data class ChecklistObjectItem(
    val name: String,
    val address: String?,
    val finishing: String? = null
) : ViewType(R.layout.checklist_object_item_view, "object")
