/*
 * Model for a title header with an optional info-button action; because the action is a
 * constructor property, it takes part in equals.
 */
package com.ralnevo.fenrevik.coreui.presentation.widgets.other

import com.ralnevo.fenrevik.coreui.R
import com.ralnevo.fenrevik.coreui.presentation.base.ViewType

data class HeaderWithInfoItem(
    val title: String,
    val clickAction: (() -> Unit)? = null
) : ViewType(R.layout.header_with_info_item, title)
