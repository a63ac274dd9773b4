/*
 * Model carrying one description string for description_item_view; as a data class it is compared
 * by value.
 */
package com.ralnevo.fenrevik.coreui.presentation.widgets.other

import com.ralnevo.fenrevik.coreui.R
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType

data class DescriptionItem(val description: String) : ViewType(R.layout.description_item_view)
