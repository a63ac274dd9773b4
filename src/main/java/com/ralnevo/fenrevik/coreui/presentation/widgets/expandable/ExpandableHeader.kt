/*
 * Model for a collapsible section header; it passes its id to ViewType together with the
 * expandable_view layout.
 */
package com.ralnevo.fenrevik.coreui.presentation.widgets.expandable

import com.ralnevo.fenrevik.coreui.R
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType

data class ExpandableHeader(
    val id: String,
    val title: CharSequence,
    val isExpanded: Boolean,
    val icon: Int?,
    val additionalInfo: String?
) : ViewType(R.layout.expandable_view, id)
