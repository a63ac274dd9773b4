/*
 * Describes a list row for the important_item_view layout, holding a required description and an
 * optional header and description header.
 */
package com.ralnevo.fenrevik.coreui.presentation.widgets.other

import com.ralnevo.fenrevik.coreui.R
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType

data class ImportantItemViewObject(
    val header: String? = null,
    val description: String,
    val descriptionHeader: String? = null
) : ViewType(R.layout.important_item_view)
